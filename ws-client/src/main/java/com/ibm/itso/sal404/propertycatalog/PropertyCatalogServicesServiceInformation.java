/*
 * Static metadata for the multiprotocol web-services runtime describing the
 * PropertyCatalogServices port type. A static initializer builds two maps once when the class
 * loads. The first maps port-type name to operation name to a list of OperationDesc. The second
 * maps XML type QName to Java class. The instance methods only read these maps. Both init methods
 * must run before any lookup, and the static block guarantees this. Each map is replaced by an
 * unmodifiable view once it is filled.
 */
package com.ibm.itso.sal404.propertycatalog;

import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.enum_.Style;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class PropertyCatalogServicesServiceInformation implements com.ibm.ws.webservices.multiprotocol.ServiceInformation {

    /**
     * Keyed by port-type name; each value is a map from operation name to a List of OperationDesc.
     */
    private static Map operationDescriptions;
    /**
     * Keyed by XML type QName with Class values; getJavaType answers from it.
     */
    private static Map typeMappings;

    static {
        initOperationDescriptions();
        initTypeMappings();
    }

    /**
     * Builds the nested description for the one operation, searchByCriteria, and then freezes the
     * outer map.
     */
    private static void initOperationDescriptions() {
        operationDescriptions = new HashMap();
        Map innerMap;
        List operationList;

            // PortType PropertyCatalogServices
            innerMap = new HashMap();

                operationList = new ArrayList();

                // Operation searchByCriteria
                {
                    OperationDesc searchByCriteriaOp = null;

                    // One entry, since the operation takes a single SearchPropertiesByCriteriaDTO
                    // argument.
                    ParameterDesc[] paramList = new ParameterDesc[1];
                    paramList[0] = new ParameterDesc(
                        com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "searchByCriteriaDTO"),
                        (byte)1,
                        com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://dto.propertycatalog.sal404.itso.ibm.com", "SearchPropertiesByCriteriaDTO"),
                        com.ibm.itso.sal404.propertycatalog.dto.SearchPropertiesByCriteriaDTO.class,
                        false,
                        false,
                        false, false, true, false
                    );
            {
                // Ties the parameter to its WSDL message part by qualified name and by part name.
                paramList[0].setOption("partQNameString", "{http://dto.propertycatalog.sal404.itso.ibm.com}SearchPropertiesByCriteriaDTO");
                paramList[0].setOption("partName", "SearchPropertiesByCriteriaDTO");
            }


                    // The response is described as the ArrayOf_tns2_ResultPropertiesDTO schema
                    // type, bound to ResultPropertiesDTO[], matching the interface's return type.
                    ParameterDesc returnDesc = new ParameterDesc(
                        com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "searchByCriteriaReturn"),
                        (byte)2,
                        com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "ArrayOf_tns2_ResultPropertiesDTO"),
                        com.ibm.itso.sal404.propertycatalog.dto.ResultPropertiesDTO[].class,
                        true,
                        false,
                        false, 
                        false,
                        true,
                        false
                    );
            {
                returnDesc.setOption("partQNameString", "{http://propertycatalog.sal404.itso.ibm.com}ArrayOf_tns2_ResultPropertiesDTO");
                returnDesc.setOption("partName", "ArrayOf_tns2_ResultPropertiesDTO");
            }


                    // Links the ApplicationException fault QNames to the class name of the checked
                    // exception that searchByCriteria declares.
                    FaultDesc[] faults = {
                        new FaultDesc(
                        com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"),
                        com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "ApplicationException"),
                        "com.ibm.itso.sal404.common.exception.ApplicationException",
                        com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "fault"),
                        com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException")
)
                    };

                    // Combines the operation name, its qualified name, parameters, return and
                    // faults into one descriptor.
                    searchByCriteriaOp = new OperationDesc(
                        "searchByCriteria", com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "searchByCriteria"), paramList, returnDesc, faults, null
                    );

                    searchByCriteriaOp.setOption("targetNamespace", "http://propertycatalog.sal404.itso.ibm.com");

            // These options name the port type and the WSDL input and output messages the
            // operation belongs to.
            searchByCriteriaOp.setOption("portTypeQName", com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "PropertyCatalogServices"));
            searchByCriteriaOp.setOption("outputMessageQName", com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "searchByCriteriaResponse"));
            searchByCriteriaOp.setOption("inputMessageQName", com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "searchByCriteriaRequest"));
            searchByCriteriaOp.setOption("outputName", "searchByCriteriaResponse");
            searchByCriteriaOp.setOption("inputName", "searchByCriteriaRequest");
            searchByCriteriaOp.setOption("buildNum", "cf10515.05");

                    // Wrapped style means the argument and the return value travel inside request
                    // and response wrapper elements named after the operation.
                    searchByCriteriaOp.setStyle(Style.WRAPPED);
                    operationList.add(searchByCriteriaOp);
                }

                // Stored as a List because the (port, operation) lookup returns a List.
                innerMap.put("searchByCriteria", operationList);
            operationDescriptions.put("PropertyCatalogServices", innerMap);
        operationDescriptions = Collections.unmodifiableMap(operationDescriptions);
    }

    /**
     * Registers the four schema types this service exchanges, including the array type for
     * results.
     */
    private static void initTypeMappings() {
        typeMappings = new HashMap();

            typeMappings.put(
                com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://dto.propertycatalog.sal404.itso.ibm.com", "ResultPropertiesDTO"),
                com.ibm.itso.sal404.propertycatalog.dto.ResultPropertiesDTO.class);
            typeMappings.put(
                com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://dto.propertycatalog.sal404.itso.ibm.com", "SearchPropertiesByCriteriaDTO"),
                com.ibm.itso.sal404.propertycatalog.dto.SearchPropertiesByCriteriaDTO.class);
            typeMappings.put(
                com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"),
                com.ibm.itso.sal404.common.exception.ApplicationException.class);
            typeMappings.put(
                com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "ArrayOf_tns2_ResultPropertiesDTO"),
                com.ibm.itso.sal404.propertycatalog.dto.ResultPropertiesDTO[].class);
        // Made read-only so callers of getTypeMappings cannot change the shared static map.
        typeMappings = Collections.unmodifiableMap(typeMappings);
    }

    public Map getTypeMappings() {
        return typeMappings;
    }

    /**
     * Returns null for an unregistered QName; for example, the ArrayOf_tns2_ResultPropertiesDTO
     * QName yields ResultPropertiesDTO[].class.
     */
    public Class getJavaType(QName xmlName) {
        return (Class) typeMappings.get(xmlName);
    }

    public Map getOperationDescriptions(String portName) {
        return (Map) operationDescriptions.get(portName);
    }

    /**
     * Gives null when the port is unknown, and also when the operation is unknown because map.get
     * finds nothing. Passing PropertyCatalogServices and searchByCriteria yields the one-element
     * list built above.
     */
    public List getOperationDescriptions(String portName, String operationName) {
        Map map = (Map) operationDescriptions.get(portName);

        if (map != null) return (List) map.get(operationName);
        return null;
    }
}
