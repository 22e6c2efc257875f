/*
 * Supplies fixed descriptions of the service's one port and its one operation, together with its
 * XML-to-Java type mapping. Each is built once in a static initializer and then wrapped as an
 * unmodifiable map. The operation descriptions are nested: a port name leads to a map from
 * operation name to a list of OperationDesc, so lookups can be made by port alone or by port and
 * operation. The type map links the WSPressReleaseDTO qualified name to the DTO class, which
 * getJavaType uses.
 */
package com.ibm.itso.sab404r.publicity.manager;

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

public class PressReleaseManagerServiceInformation implements ServiceInformation {
  /**
   * Keyed by port name; each value is a map from operation name to a list of operation
   * descriptions.
   */
  private static Map operationDescriptions;
  static {
    initOperationDescriptions();
  }
  
  private static void initOperationDescriptions() {
    operationDescriptions = new HashMap();
    
    Map operationMap = null;
    List operations = null;
    OperationDesc operation = null;
    
    {
      operationMap = new HashMap();
      operations = new ArrayList();
      // The list goes into the map before it is filled, and the map holds that same list, so the
      // add further down is still visible through the map.
      operationMap.put("createWSPressRelease", operations);
      
      
      operation = null;
      {
        // Describes the single input part, aRelease, typed with the DTO's XML qualified name and
        // bound to the DTO class.
        ParameterDesc desc = 
          new ParameterDesc(QNameTable.createQName("", "aRelease"), (byte)1, QNameTable.createQName("http://dto.publicity.sab404r.itso.ibm.com", "WSPressReleaseDTO"), com.ibm.itso.sab404r.publicity.dto.WSPressReleaseDTO.class, false, false, false, false, true, false);
        desc.setOption("partQNameString", "{http://dto.publicity.sab404r.itso.ibm.com}WSPressReleaseDTO");
        desc.setOption("partName", "WSPressReleaseDTO");
        ParameterDesc[] params = 
          new ParameterDesc[]{
            desc
        };
        // The return is described with Void.TYPE, matching the interface's void method, so no
        // value comes back.
        ParameterDesc returnDesc = new ParameterDesc(null, (byte)2, QNameTable.createQName("http://websphere.ibm.com/webservices/", "Void"), java.lang.Void.TYPE, true, false, false, false, true, true);
        // The array is empty: the operation declares no SOAP faults.
        FaultDesc[] faults = 
          new FaultDesc[]{
        };
        operation = new OperationDesc("createWSPressRelease", QNameTable.createQName("http://manager.publicity.sab404r.itso.ibm.com", "createWSPressRelease"), params, returnDesc, faults, null);
        operation.setOption("targetNamespace", "http://manager.publicity.sab404r.itso.ibm.com");
        operation.setOption("portTypeQName", QNameTable.createQName("http://manager.publicity.sab404r.itso.ibm.com", "PressReleaseManager"));
        operation.setOption("outputMessageQName", QNameTable.createQName("http://manager.publicity.sab404r.itso.ibm.com", "createWSPressReleaseResponse"));
        operation.setOption("inputMessageQName", QNameTable.createQName("http://manager.publicity.sab404r.itso.ibm.com", "createWSPressReleaseRequest"));
        operation.setOption("outputName", "createWSPressReleaseResponse");
        operation.setOption("inputName", "createWSPressReleaseRequest");
        operation.setOption("buildNum", "cf10515.05");
        
        // Wrapped style, the same as the stub's own copy of this description.
        operation.setStyle(Style.WRAPPED);
        
        operations.add(operation);
      }
      
      operationDescriptions.put("PressReleaseManager", operationMap);
      
    }
    // Wrapping the outer map makes any later put on it throw UnsupportedOperationException; the
    // inner operation map and list are not wrapped.
    operationDescriptions = Collections.unmodifiableMap(operationDescriptions);
  }
  public Map getOperationDescriptions(String portName) {
    // Yields null for any port name other than PressReleaseManager.
    return (Map)operationDescriptions.get(portName);
  }
  
  public List getOperationDescriptions(String portName, String operationName) {
    Map map = (Map)operationDescriptions.get(portName);
    // An unknown port returns null here rather than failing on the second lookup.
    if (map != null) {
      return (List)map.get(operationName);
    }
    return null;
  }
  
  private static Map typeMappings;
  static {
    initTypeMappings();
  }
  
  private static void initTypeMappings() {
    typeMappings = new HashMap();
    typeMappings.put(QNameTable.createQName("http://dto.publicity.sab404r.itso.ibm.com", "WSPressReleaseDTO"), com.ibm.itso.sab404r.publicity.dto.WSPressReleaseDTO.class);
    // Frozen in the same way as the operation map, so the single mapping cannot be changed.
    typeMappings = Collections.unmodifiableMap(typeMappings);
    
  }
  
  public Map getTypeMappings() {
    return typeMappings;
  }
  
  public Class getJavaType(QName xmlName) {
    // Returns null for any name not registered above; QName equality compares both the namespace
    // URI and the local part.
    return (Class)typeMappings.get(xmlName);
  }
}
