/*
 * Static, read-only description of the Echo port for the engine's multi-protocol layer. A static
 * initializer builds, once per class load, a map from port name to a map from operation name to a
 * list of operation descriptions. That map holds a single wrapped echoIt operation with one string
 * input, a string result and no faults. It also builds an empty type-mapping map. Both outer maps
 * are wrapped as unmodifiable, and the instance getters only read them.
 */
package com.ibm.itso.sab404r.listings.manager;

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

public class EchoServiceInformation implements ServiceInformation {
    /**
     * Keyed by port name. Each value maps an operation name to a List of OperationDesc, and here
     * the one entry is echoIt.
     */
    private static Map operationDescriptions;
    private static Map typeMappings;
    static {
        initOperationDescriptions();
        initTypeMappings();
    }
    
    private static void initOperationDescriptions() {
        operationDescriptions = new HashMap();
        Map operationMap = new HashMap();
        List operations = null;
        ParameterDesc[] parameters = null;
        OperationDesc operation = null;
        ParameterDesc parameter = null;
        
        operations = new ArrayList();
        // The list goes into the map before it is filled. The map keeps the reference, so the
        // later add is visible through it.
        operationMap.put("echoIt", operations);
        parameters = 
          new ParameterDesc[1];
        parameter = new ParameterDesc(
                      QNameTable.createQName("", "in"), 
                      (byte)1, 
                      QNameTable.createQName(
                        "http://www.w3.org/2001/XMLSchema", 
                        "string"), 
                      java.lang.String.class, 
                      false, 
                      false, 
                      false, 
                      false, 
                      true, 
                      false);
        parameter.setOption(
          "partQNameString", 
          "{http://www.w3.org/2001/XMLSchema}string");
        parameter.setOption(
          "partName", 
          "string");
        parameters[0] = parameter;
        // The variable parameter is reused from here on as the return descriptor, and
        // OperationDesc receives it as the result. parameters[0] still holds the input descriptor.
        parameter = 
          new ParameterDesc(
            QNameTable.createQName("", "echoItReturn"), 
            (byte)2, 
            QNameTable.createQName(
              "http://www.w3.org/2001/XMLSchema", 
              "string"), 
            java.lang.String.class, 
            true, 
            false, 
            false, 
            false, 
            true, 
            false);
        parameter.setOption(
          "partQNameString", 
          "{http://www.w3.org/2001/XMLSchema}string");
        parameter.setOption(
          "partName", 
          "string");
        
        // An empty fault array, because echoIt declares no faults.
        FaultDesc[] faults = new FaultDesc[0];
        operation = 
          new OperationDesc(
            "echoIt", 
            QNameTable.createQName(
              "http://manager.listings.sab404r.itso.ibm.com", 
              "echoIt"), 
            parameters, 
            parameter, 
            faults, 
            null);
        operation.setOption(
          "targetNamespace", 
          "http://manager.listings.sab404r.itso.ibm.com");
        operation.setOption(
          "portTypeQName", 
          QNameTable.createQName(
            "http://manager.listings.sab404r.itso.ibm.com", 
            "Echo"));
        operation.setOption(
          "outputMessageQName", 
          QNameTable.createQName(
            "http://manager.listings.sab404r.itso.ibm.com", 
           "echoItResponse"));
        operation.setOption(
          "inputMessageQName", 
          QNameTable.createQName(
            "http://manager.listings.sab404r.itso.ibm.com", 
           "echoItRequest"));
        operation.setOption(
          "outputName", 
          "echoItResponse");
        operation.setOption(
          "inputName", 
          "echoItRequest");
        operation.setOption("buildNum", "cf10515.05");
        operation.setStyle(Style.WRAPPED);
        operations.add(operation);
        operationDescriptions.put(
          "Echo", 
          operationMap);
        operationDescriptions = 
          Collections.unmodifiableMap(operationDescriptions);
    }
    
    private static void initTypeMappings() {
        typeMappings = new HashMap();
        // Echo uses only XML Schema string, so no custom type is mapped and getJavaType returns
        // null for every QName.
        typeMappings = Collections.unmodifiableMap(typeMappings);
    }
    public Map getTypeMappings() {
        return typeMappings;
    }
    public Class getJavaType(QName xmlName) {
        return (Class) typeMappings.get(xmlName);
    }
    public Map getOperationDescriptions(String portName) {
        return (Map) operationDescriptions.get(portName);
    }
    /**
     * Returns null both when the port is unknown and when the port has no such operation. For
     * example, ("Echo","echoIt") gives a one-element list and ("Echo","x") gives null.
     */
    public List getOperationDescriptions(String portName, String operationName) {
        Map operations = 
          (Map) operationDescriptions.get(portName);
        if (operations != null) {
            return (List) operations.get(operationName);
        }
        else return null;
    }
}
