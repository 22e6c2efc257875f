/*
 * Holds fixed description data for the ListingManager port: how each operation's request and reply
 * are shaped, and which Java class an XML type maps to. The static block builds both maps once
 * when the class loads and then wraps them read-only; the instance methods only read them.
 * Operation descriptions are nested as port name, then operation name, then a list of
 * OperationDesc, with one entry per list here. Lookups on an unknown port, operation or XML type
 * return null.
 */
package com.ibm.itso.sab404r.listings.manager;

import com.ibm.itso.sab404r.listings.dto.ListingDTO;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.enum_.Style;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class ListingManagerServiceInformation implements com.ibm.ws.webservices.multiprotocol.ServiceInformation {
    /**
     * Maps a port name to a map of operation name to a List of OperationDesc. Only the outer map
     * is wrapped unmodifiable; the inner map and the lists stay plain HashMap and ArrayList.
     */
    private static Map operationDescriptions;
    /**
     * Maps an XML type QName to a Java class; it holds only the ListingDTO mapping.
     */
    private static Map typeMappings;

    static {
        // Both initializers run before any method can read the maps, so the getters find them
        // filled.
        ListingManagerServiceInformation.initOperationDescriptions();
        ListingManagerServiceInformation.initTypeMappings();
    }

    private static void initOperationDescriptions() {
        ListingManagerServiceInformation.operationDescriptions = new HashMap();

        Map inner0 = new HashMap();
        List list = null;

        // Each operation name gets its list in the port map before the description is added, so
        // the list the map holds is the same one filled below.
        list = new ArrayList();
        inner0.put("addListing", list);
        OperationDesc addListingOp = null;
        // addListing takes one ListingDTO part named aListing and returns a string named
        // addListingReturn; changeListing below repeats this shape with its own names.
        ParameterDesc[] _params0 = new ParameterDesc[] {
            new ParameterDesc(
                QNameTable.createQName("", "aListing"),
                (byte) 1,
                QNameTable.createQName("http://dto.listings.sab404r.itso.ibm.com", "ListingDTO"),
                ListingDTO.class,
                false,
                false,
                false,
                false,
                true,
                false
            ),
        };
        _params0[0].setOption("partQNameString", "{http://dto.listings.sab404r.itso.ibm.com}ListingDTO");
        _params0[0].setOption("partName", "ListingDTO");
        ParameterDesc _returnDesc0 = new ParameterDesc(
            QNameTable.createQName("", "addListingReturn"),
            (byte) 2,
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"),
            String.class,
            true,
            false,
            false,
            false,
            true,
            false
        );
        _returnDesc0.setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        _returnDesc0.setOption("partName", "string");
        FaultDesc[] _faults0 = new FaultDesc[] {};
        // The SOAP action is null here and no use is set, unlike the echo stub's operation; only
        // the wrapped style is set below.
        addListingOp = new OperationDesc(
            "addListing",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "addListing"),
            _params0,
            _returnDesc0,
            _faults0,
            null /** soapAction **/
        );
        addListingOp.setOption("targetNamespace", "http://manager.listings.sab404r.itso.ibm.com");
        addListingOp.setOption(
            "portTypeQName",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "ListingManager")
        );
        addListingOp.setOption(
            "outputMessageQName",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "addListingResponse")
        );
        addListingOp.setOption(
            "inputMessageQName",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "addListingRequest")
        );
        addListingOp.setOption("outputName", "addListingResponse");
        addListingOp.setOption("inputName", "addListingRequest");
        addListingOp.setOption("buildNum", "cf10515.05");
        addListingOp.setStyle(Style.WRAPPED);
        list.add(addListingOp);
        // A fresh list is needed for changeListing, because reusing the previous one would put
        // both descriptions under addListing.
        list = new ArrayList();
        inner0.put("changeListing", list);
        OperationDesc changeListingOp = null;
        ParameterDesc[] _params1 = new ParameterDesc[] {
            new ParameterDesc(
                QNameTable.createQName("", "aListing"),
                (byte) 1,
                QNameTable.createQName("http://dto.listings.sab404r.itso.ibm.com", "ListingDTO"),
                ListingDTO.class,
                false,
                false,
                false,
                false,
                true,
                false
            ),
        };
        _params1[0].setOption("partQNameString", "{http://dto.listings.sab404r.itso.ibm.com}ListingDTO");
        _params1[0].setOption("partName", "ListingDTO");
        ParameterDesc _returnDesc1 = new ParameterDesc(
            QNameTable.createQName("", "changeListingReturn"),
            (byte) 2,
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"),
            String.class,
            true,
            false,
            false,
            false,
            true,
            false
        );
        _returnDesc1.setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        _returnDesc1.setOption("partName", "string");
        FaultDesc[] _faults1 = new FaultDesc[] {};
        changeListingOp = new OperationDesc(
            "changeListing",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "changeListing"),
            _params1,
            _returnDesc1,
            _faults1,
            null /** soapAction **/
        );
        changeListingOp.setOption("targetNamespace", "http://manager.listings.sab404r.itso.ibm.com");
        changeListingOp.setOption(
            "portTypeQName",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "ListingManager")
        );
        changeListingOp.setOption(
            "outputMessageQName",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "changeListingResponse")
        );
        changeListingOp.setOption(
            "inputMessageQName",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "changeListingRequest")
        );
        changeListingOp.setOption("outputName", "changeListingResponse");
        changeListingOp.setOption("inputName", "changeListingRequest");
        changeListingOp.setOption("buildNum", "cf10515.05");
        changeListingOp.setStyle(Style.WRAPPED);
        list.add(changeListingOp);
        // The port map is stored under the ListingManager port name and only then wrapped, because
        // the read-only view rejects any later put.
        ListingManagerServiceInformation.operationDescriptions.put("ListingManager", inner0);
        ListingManagerServiceInformation.operationDescriptions =
            Collections.unmodifiableMap(ListingManagerServiceInformation.operationDescriptions);
    }

    private static void initTypeMappings() {
        ListingManagerServiceInformation.typeMappings = new HashMap();
        ListingManagerServiceInformation.typeMappings.put(
            QNameTable.createQName("http://dto.listings.sab404r.itso.ibm.com", "ListingDTO"),
            ListingDTO.class
        );
        ListingManagerServiceInformation.typeMappings =
            Collections.unmodifiableMap(ListingManagerServiceInformation.typeMappings);
    }

    public Map getTypeMappings() {
        return ListingManagerServiceInformation.typeMappings;
    }

    /**
     * Looks up by exact QName; the xsd string type, for example, is not mapped and yields null.
     */
    public Class getJavaType(QName xmlName) {
        return (Class) ListingManagerServiceInformation.typeMappings.get(xmlName);
    }

    /**
     * Returns the inner operation map as stored, or null for any port other than ListingManager.
     */
    public Map getOperationDescriptions(String portName) {
        return (Map) ListingManagerServiceInformation.operationDescriptions.get(portName);
    }

    /**
     * Example: port ListingManager with operation addListing gives a one-element list, while an
     * unknown port or operation gives null instead of throwing.
     */
    public List getOperationDescriptions(String portName, String operationName) {
        Map map = (Map) ListingManagerServiceInformation.operationDescriptions.get(portName);
        if (map != null)
            return (List) map.get(operationName);
        return null;
    }
}
