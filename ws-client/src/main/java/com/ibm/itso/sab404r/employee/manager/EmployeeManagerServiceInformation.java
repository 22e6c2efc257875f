/*
 * Supplies static metadata for the EmployeeManager port. One table maps port names to maps of
 * operation names to lists of operation descriptions. The other maps XML type QNames to Java
 * classes. Both tables are built once at class load and then wrapped read-only, so the instance
 * getters only read shared state and cannot change it.
 */
package com.ibm.itso.sab404r.employee.manager;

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

public class EmployeeManagerServiceInformation implements ServiceInformation {
  
  public Map getTypeMappings() {
    return typeMappings;
  }
  
  public Class getJavaType(QName qName) { return (Class)typeMappings.get(qName);
  }
  
  public Map getOperationDescriptions(String portName) {
    return (Map)operationDescriptions.get(portName);
  }
  
  /**
   * Two-level lookup that returns null for an unknown port or operation. For example,
   * ("EmployeeManager", "addAnEmployee") yields a list holding one OperationDesc, while any other
   * port name yields null.
   */
  public List getOperationDescriptions(String portName, String operationName) {
    Map portOperations = (Map)operationDescriptions.get(portName);
    if (portOperations != null) {
      return (List)portOperations.get(operationName);
    }
    return null;
  }
  
  private static Map operationDescriptions;
  
  static {
    // Both tables are filled before any getter can run. Neither initializer reads the other's
    // table.
    initOperationDescriptions();
    initTypeMappings();
  }
  
  private static void initOperationDescriptions() {
    operationDescriptions = new HashMap();
    // Inner map keyed by operation name. Each value is a list, so one name could carry several
    // descriptions.
    Map<String,List> portOperations = new HashMap<String,List>();
    List operations = new ArrayList();
    portOperations.put("addAnEmployee", operations);
    OperationDesc operationDesc = null;
    // The single input part is anEmployee, typed by the EmployeeDTO QName and bound to the
    // EmployeeDTO class. The part options below repeat that type as a string.
    ParameterDesc[] parameterDescs = {
      new ParameterDesc(QNameTable.createQName("",  "anEmployee"), (byte)1, QNameTable.createQName("http://dto.employee.sab404r.itso.ibm.com",  "EmployeeDTO"),  com.ibm.itso.sab404r.employee.dto.EmployeeDTO.class, false,  false,  false,  false,  true,  false)  };
    parameterDescs[0].setOption("partQNameString","{http://dto.employee.sab404r.itso.ibm.com}EmployeeDTO");
    parameterDescs[0].setOption("partName","EmployeeDTO");
    // No return value: the result is described by the Void QName and void.class.
    ParameterDesc returnParameterDesc = new ParameterDesc(null, (byte)2, QNameTable.createQName("http://websphere.ibm.com/webservices/",  "Void"), void.class,  true,  false,  false,  false,  true,  true);
    // Maps the Sab404rException fault QName to the Java class Sab404RException. The XML local part
    // and the class name differ in letter case, so each must be used exactly as written.
    FaultDesc[] faultDescs = {
      new FaultDesc(QNameTable.createQName("http://utils.sab404r.itso.ibm.com",  "Sab404rException"), QNameTable.createQName("http://manager.employee.sab404r.itso.ibm.com",  "Sab404rException"), "com.ibm.itso.sab404r.utils.Sab404RException", QNameTable.createQName("http://utils.sab404r.itso.ibm.com",  "Sab404rException"), QNameTable.createQName("http://utils.sab404r.itso.ibm.com",  "Sab404rException"))  };
    operationDesc = new OperationDesc("addAnEmployee", QNameTable.createQName("http://manager.employee.sab404r.itso.ibm.com",  "addAnEmployee"), parameterDescs, returnParameterDesc, faultDescs, null);
    operationDesc.setOption("targetNamespace","http://manager.employee.sab404r.itso.ibm.com");
    operationDesc.setOption("portTypeQName",QNameTable.createQName("http://manager.employee.sab404r.itso.ibm.com",  "EmployeeManager"));
    operationDesc.setOption("outputMessageQName",QNameTable.createQName("http://manager.employee.sab404r.itso.ibm.com",  "addAnEmployeeResponse"));
    operationDesc.setOption("inputMessageQName",QNameTable.createQName("http://manager.employee.sab404r.itso.ibm.com",  "addAnEmployeeRequest"));
    operationDesc.setOption("outputName","addAnEmployeeResponse");
    operationDesc.setOption("inputName","addAnEmployeeRequest");
    operationDesc.setOption("buildNum","cf10515.05");
    // The operation is described in wrapped style, and its input and output message names are the
    // ones set above.
    operationDesc.setStyle(Style.WRAPPED);
    operations.add(operationDesc);
    
    // The per-port map is registered under the port name before the outer map is made read-only.
    operationDescriptions.put("EmployeeManager", portOperations);
    // From here on any put on this map throws UnsupportedOperationException.
    operationDescriptions = Collections.unmodifiableMap(operationDescriptions);
  }
  
  private static Map typeMappings;
  
  private static void initTypeMappings() {
    typeMappings = new HashMap();
    // These keys must equal the QNames used in serialization. For example, the AddressDTO QName
    // matches the type that EmployeeDTO_Ser writes for addresses.
    typeMappings.put(QNameTable.createQName("http://utils.sab404r.itso.ibm.com",  "Sab404rException"), com.ibm.itso.sab404r.utils.Sab404RException.class);
    typeMappings.put(QNameTable.createQName("http://dto.address.sab404r.itso.ibm.com",  "AddressDTO"), com.ibm.itso.sab404r.address.dto.AddressDTO.class);
    typeMappings.put(QNameTable.createQName("http://dto.employee.sab404r.itso.ibm.com",  "EmployeeDTO"), com.ibm.itso.sab404r.employee.dto.EmployeeDTO.class);
    
    typeMappings = Collections.unmodifiableMap(typeMappings);
  }
}
