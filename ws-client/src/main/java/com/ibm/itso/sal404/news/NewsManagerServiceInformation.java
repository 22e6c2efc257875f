/*
 * Builds, once when the class loads, two read-only static tables that describe the NewsManager web
 * service to the client runtime, and lets each instance look them up. The first table goes from
 * port name to operation name to a list of OperationDesc objects; it holds three wrapped-style
 * operations, each with its parameters, its return value, one ApplicationException fault and
 * message-name options. The second table maps XML type QNames to the Java classes used for the DTO
 * and the exception. The getters only read these maps and return null when a port, operation or
 * type is not listed.
 */
package com.ibm.itso.sal404.news;

import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.enum_.Style;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.ServiceInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Holds only statically-initialized data that pertains to this service.
 */
public class NewsManagerServiceInformation implements ServiceInformation
{

    /**
     * Maps of the following form: <br/>
     * Map(port name, Map(operation name, [list of OperationDesc objects]))
     */
    private static Map operationDescriptions;
    /**
     * Runs once per class load, before any getter can be called, so both maps are filled before
     * they are read.
     */
    static
    {
        // The two init methods set separate fields, so their order does not matter.
        initOperationDescriptions();
        initTypeMappings();
    }

    private static void initOperationDescriptions()
    {
        // Filled as a plain HashMap first and only wrapped as read-only at the end of this method,
        // because puts on the wrapper would throw UnsupportedOperationException.
        operationDescriptions = new HashMap();

        // Operation table for the single NewsManager port, keyed by operation name; each value is
        // a list so that one name could carry more than one OperationDesc.
        Map<String, List> inner0 = new HashMap();

        List list0 = new ArrayList();
        // The list is registered before it is filled; the map keeps a reference to it, so the
        // OperationDesc added later is still visible through the map.
        inner0.put("addWSNewsItem", list0);
        OperationDesc addWSNewsItem0Op = null;
        // The single input part carries a WSNewsItemDTO, and its XML type matches the type that
        // initTypeMappings maps to the same class.
        ParameterDesc[] _params0 = new ParameterDesc[] { new ParameterDesc(
                QNameTable.createQName("", "tempWSNewsItemDTO"),
                (byte) 1,
                QNameTable.createQName(
                        "http://dto.news.sal404.itso.ibm.com",
                        "WSNewsItemDTO"),
                com.ibm.itso.sal404.news.dto.WSNewsItemDTO.class,
                false, false, false, false, true,
                false) };
        _params0[0].setOption("partQNameString",
                "{http://dto.news.sal404.itso.ibm.com}WSNewsItemDTO");
        _params0[0].setOption("partName", "WSNewsItemDTO");
        // No return element name and a Java type of void: this operation sends back an empty
        // response.
        ParameterDesc _returnDesc0 = new ParameterDesc(
                null,
                (byte) 2,
                QNameTable.createQName(
                        "http://websphere.ibm.com/webservices/", "Void"),
                void.class, true, false, false, false, true, true);
        // The fault is built from the same four QNames and class name in all three operations; the
        // QName also appears in typeMappings, so the fault detail can be turned back into an
        // ApplicationException.
        FaultDesc[] _faults0 = new FaultDesc[] { new FaultDesc(
                QNameTable
                        .createQName(
                                "http://exception.common.sal404.itso.ibm.com",
                                "ApplicationException"),
                QNameTable.createQName("http://news.sal404.itso.ibm.com",
                        "ApplicationException"),
                "com.ibm.itso.sal404.common.exception.ApplicationException",
                QNameTable
                        .createQName(
                                "http://exception.common.sal404.itso.ibm.com",
                                "ApplicationException"),
                QNameTable
                        .createQName(
                                "http://exception.common.sal404.itso.ibm.com",
                                "ApplicationException")), };

        // Joins the parameters, return value and faults into one descriptor; the options set next
        // add the port type and the request/response message names used on the wire.
        addWSNewsItem0Op = new OperationDesc("addWSNewsItem", QNameTable
                .createQName("http://news.sal404.itso.ibm.com",
                        "addWSNewsItem"), _params0, _returnDesc0, _faults0,
                null);
        addWSNewsItem0Op.setOption("targetNamespace",
                "http://news.sal404.itso.ibm.com");
        addWSNewsItem0Op.setOption("portTypeQName", QNameTable
                .createQName("http://news.sal404.itso.ibm.com", "NewsManager"));
        addWSNewsItem0Op.setOption("outputMessageQName", QNameTable
                .createQName("http://news.sal404.itso.ibm.com",
                        "addWSNewsItemResponse"));
        addWSNewsItem0Op.setOption("inputMessageQName", QNameTable
                .createQName("http://news.sal404.itso.ibm.com",
                        "addWSNewsItemRequest"));
        addWSNewsItem0Op.setOption("outputName", "addWSNewsItemResponse");
        addWSNewsItem0Op.setOption("inputName", "addWSNewsItemRequest");
        addWSNewsItem0Op.setOption("buildNum", "cf10515.05");
        // Wrapped style means the parameters are carried inside an element named after the
        // operation rather than as separate parts.
        addWSNewsItem0Op.setStyle(Style.WRAPPED);
        // Adding to list0 completes the addWSNewsItem entry that was put into inner0 above.
        list0.add(addWSNewsItem0Op);

        List list1 = new ArrayList();
        inner0.put("viewWSNewsItem", list1);
        OperationDesc viewWSNewsItem1Op = null;
        // An empty array: viewWSNewsItem sends no arguments.
        ParameterDesc[] _params1 = new ParameterDesc[] {};

        // The result comes back as a java.util.Vector under the element viewWSNewsItemReturn; the
        // element types inside the Vector are not described here.
        ParameterDesc _returnDesc1 = new ParameterDesc(
                QNameTable.createQName("", "viewWSNewsItemReturn"),
                (byte) 2, QNameTable.createQName(
                        "http://xml.apache.org/xml-soap", "Vector"),
                java.util.Vector.class, true, false, false,
                false, true, false);
        _returnDesc1.setOption("partQNameString",
                "{http://xml.apache.org/xml-soap}Vector");
        _returnDesc1.setOption("partName", "Vector");
        FaultDesc[] _faults1 = new FaultDesc[] { new FaultDesc(
                QNameTable
                        .createQName(
                                "http://exception.common.sal404.itso.ibm.com",
                                "ApplicationException"),
                QNameTable.createQName("http://news.sal404.itso.ibm.com",
                        "ApplicationException"),
                "com.ibm.itso.sal404.common.exception.ApplicationException",
                QNameTable
                        .createQName(
                                "http://exception.common.sal404.itso.ibm.com",
                                "ApplicationException"),
                QNameTable
                        .createQName(
                                "http://exception.common.sal404.itso.ibm.com",
                                "ApplicationException")), };

        viewWSNewsItem1Op = new OperationDesc("viewWSNewsItem", QNameTable
                .createQName("http://news.sal404.itso.ibm.com",
                        "viewWSNewsItem"), _params1, _returnDesc1, _faults1,
                null);
        viewWSNewsItem1Op.setOption("targetNamespace",
                "http://news.sal404.itso.ibm.com");
        viewWSNewsItem1Op.setOption("portTypeQName", QNameTable.createQName(
                "http://news.sal404.itso.ibm.com", "NewsManager"));
        viewWSNewsItem1Op.setOption("outputMessageQName", QNameTable
                .createQName("http://news.sal404.itso.ibm.com",
                        "viewWSNewsItemResponse"));
        viewWSNewsItem1Op.setOption("inputMessageQName", QNameTable
                .createQName("http://news.sal404.itso.ibm.com",
                        "viewWSNewsItemRequest"));
        viewWSNewsItem1Op.setOption("outputName", "viewWSNewsItemResponse");
        viewWSNewsItem1Op.setOption("inputName", "viewWSNewsItemRequest");
        viewWSNewsItem1Op.setOption("buildNum", "cf10515.05");
        viewWSNewsItem1Op.setStyle(Style.WRAPPED);
        list1.add(viewWSNewsItem1Op);

        // Third operation, built the same way: one string input, newsId, and one WSNewsItemDTO
        // result.
        List list2 = new ArrayList();
        inner0.put("viewWSNewsItemDetails", list2);
        OperationDesc viewWSNewsItemDetails2Op = null;
        ParameterDesc[] _params2 = new ParameterDesc[] { new ParameterDesc(
                QNameTable.createQName("", "newsId"), (byte) 1,
                QNameTable.createQName("http://www.w3.org/2001/XMLSchema",
                        "string"),
                String.class, false, false, false,
                false, true, false) };
        _params2[0].setOption("partQNameString",
                "{http://www.w3.org/2001/XMLSchema}string");
        _params2[0].setOption("partName", "string");

        // The return type is the same DTO class that addWSNewsItem takes as input, so one type
        // mapping serves both directions.
        ParameterDesc _returnDesc2 = new ParameterDesc(QNameTable.createQName(
                "", "viewWSNewsItemDetailsReturn"), (byte) 2,
                QNameTable.createQName("http://dto.news.sal404.itso.ibm.com",
                        "WSNewsItemDTO"),
                com.ibm.itso.sal404.news.dto.WSNewsItemDTO.class,
                true, false, false, false, true, false);
        _returnDesc2.setOption("partQNameString",
                "{http://dto.news.sal404.itso.ibm.com}WSNewsItemDTO");
        _returnDesc2.setOption("partName", "WSNewsItemDTO");
        FaultDesc[] _faults2 = new FaultDesc[] { new FaultDesc(
                QNameTable
                        .createQName(
                                "http://exception.common.sal404.itso.ibm.com",
                                "ApplicationException"),
                QNameTable.createQName("http://news.sal404.itso.ibm.com",
                        "ApplicationException"),
                "com.ibm.itso.sal404.common.exception.ApplicationException",
                QNameTable
                        .createQName(
                                "http://exception.common.sal404.itso.ibm.com",
                                "ApplicationException"),
                QNameTable
                        .createQName(
                                "http://exception.common.sal404.itso.ibm.com",
                                "ApplicationException")), };

        viewWSNewsItemDetails2Op = new OperationDesc("viewWSNewsItemDetails",
                QNameTable.createQName("http://news.sal404.itso.ibm.com",
                        "viewWSNewsItemDetails"), _params2, _returnDesc2,
                _faults2, null);
        viewWSNewsItemDetails2Op.setOption("targetNamespace",
                "http://news.sal404.itso.ibm.com");
        viewWSNewsItemDetails2Op.setOption("portTypeQName", QNameTable
                .createQName("http://news.sal404.itso.ibm.com", "NewsManager"));
        viewWSNewsItemDetails2Op.setOption("outputMessageQName", QNameTable
                .createQName("http://news.sal404.itso.ibm.com",
                        "viewWSNewsItemDetailsResponse"));
        viewWSNewsItemDetails2Op.setOption("inputMessageQName", QNameTable
                .createQName("http://news.sal404.itso.ibm.com",
                        "viewWSNewsItemDetailsRequest"));
        viewWSNewsItemDetails2Op.setOption("outputName",
                "viewWSNewsItemDetailsResponse");
        viewWSNewsItemDetails2Op.setOption("inputName",
                "viewWSNewsItemDetailsRequest");
        viewWSNewsItemDetails2Op.setOption("buildNum", "cf10515.05");
        viewWSNewsItemDetails2Op.setStyle(Style.WRAPPED);
        list2.add(viewWSNewsItemDetails2Op);

        // Registers the port only after all three operations have been added, so inner0 holds
        // exactly the keys addWSNewsItem, viewWSNewsItem and viewWSNewsItemDetails.
        operationDescriptions.put("NewsManager", inner0);
        // Only the outer map is wrapped; inner0 and its lists are still plain HashMap and
        // ArrayList objects, and getOperationDescriptions(port) returns inner0 itself.
        operationDescriptions = Collections
                .unmodifiableMap(operationDescriptions);
    }

    /*
     * Maps XML type names to their Java classes
     */
    private static Map typeMappings;

    /*
     * Initializes the type mappings
     */
    private static void initTypeMappings()
    {
        // Two entries: the DTO and the exception. The Vector and string types used in the
        // operations are not listed, so getJavaType returns null for them.
        typeMappings = new HashMap();
        typeMappings
                .put(QNameTable.createQName(
                        "http://dto.news.sal404.itso.ibm.com", "WSNewsItemDTO"),
                        com.ibm.itso.sal404.news.dto.WSNewsItemDTO.class);
        typeMappings
                .put(QNameTable
                        .createQName(
                                "http://exception.common.sal404.itso.ibm.com",
                                "ApplicationException"),
                        com.ibm.itso.sal404.common.exception.ApplicationException.class);

        // After this the map is read-only; a put through getTypeMappings throws
        // UnsupportedOperationException.
        typeMappings = Collections.unmodifiableMap(typeMappings);

    }

    public Map getTypeMappings()
    {
        // Returns the shared static map, so every instance sees the same contents.
        return typeMappings;
    }

    public Class getJavaType(QName xmlName)
    {
        // The lookup goes through QName equality, which compares namespace and local part. For
        // example, a QName with the DTO namespace and the local part WSNewsItemDTO returns the DTO
        // class, while an unknown QName returns null.
        return (Class) typeMappings.get(xmlName);
    }

    public Map getOperationDescriptions(String portName)
    {
        // Returns null for any port other than NewsManager.
        return (Map) operationDescriptions.get(portName);
    }

    /**
     * A two-level lookup: first the port, then the operation within that port.
     */
    public List getOperationDescriptions(String portName, String opName)
    {
        Map portOperations = (Map) operationDescriptions.get(portName);
        // The null check makes an unknown port return null instead of throwing
        // NullPointerException. For example, the port "Other" and the operation "addWSNewsItem"
        // give null.
        if (portOperations != null)
        {
            // Returns the list held in the table, which has one OperationDesc for each listed
            // name, or null if the operation name is unknown for this port.
            return (List) portOperations.get(opName);
        }
        return null;
    }

}
