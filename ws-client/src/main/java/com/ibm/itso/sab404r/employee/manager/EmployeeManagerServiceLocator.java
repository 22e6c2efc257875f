/*
 * Creates EmployeeManager stubs for the service named by its QName, taking the endpoint from the
 * context's overrides or a fixed default URL. getEmployeeManager builds a URL and looks up the
 * port's binding namespace in a lazily built map. It then asks the base class for a stub by
 * implementation class name and sets the WSDD port name on that stub. The generic getPort and
 * getCalls entry points send the one port name, EmployeeManager, down that path and raise
 * ServiceException for other names.
 */
package com.ibm.itso.sab404r.employee.manager;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;
import com.ibm.ws.webservices.multiprotocol.GeneratedService;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

public class EmployeeManagerServiceLocator extends AgnosticService implements GeneratedService, EmployeeManagerService {
  
  public EmployeeManagerServiceLocator() {
    // Each constructor sets the locator name on the inherited context only after super has run.
    super(QNameTable.createQName("http://manager.employee.sab404r.itso.ibm.com",  "EmployeeManagerService"));
    context.setLocatorName("com.ibm.itso.sab404r.employee.manager.EmployeeManagerServiceLocator");
    
  }
  
  public EmployeeManagerServiceLocator(ServiceContext context) {
    super(context);
    this.context.setLocatorName("com.ibm.itso.sab404r.employee.manager.EmployeeManagerServiceLocator");
    
  }
  
  private final String employeeManager_address = "http://localhost:9080/AgencyWeb/services/EmployeeManager";
  
  /**
   * Precedence: with no overrides map, or a map without an "EmployeeManager" key, the default
   * below is returned. An override under that key wins.
   */
  public String getEmployeeManagerAddress() {
    if (context.getOverriddingEndpointURIs() == null)
      return employeeManager_address;
    String endpoint = (String)context.getOverriddingEndpointURIs().get("EmployeeManager");
    if (endpoint != null)
      return endpoint;
    return employeeManager_address;
  }
  
  private String employeeManagerPortName = "EmployeeManager";
  
  private String employeeManagerWSDDPortName = "EmployeeManager";
  
  public String getEmployeeManagerWSDDPortName() {
    return employeeManagerWSDDPortName;
  }
  
  public void setEmployeeManagerWSDDPortName(String name) {
    employeeManagerWSDDPortName = name;
  }
  
  /**
   * A malformed address returns null instead of throwing, so callers receive a null stub.
   */
  public EmployeeManager getEmployeeManager() throws ServiceException {
    URL portAddress;
    try {
      portAddress = new URL(getEmployeeManagerAddress());
    }
    catch (MalformedURLException e) {
      return null;
    }
    return getEmployeeManager(portAddress);
  }
  
  /**
   * The port name and binding namespace are fixed. portAddress only supplies the target URL
   * string.
   */
  public EmployeeManager getEmployeeManager(URL portAddress) throws ServiceException {
    String inputPortName = employeeManagerPortName;
    String namespace = (String)getPort2NamespaceMap().get(inputPortName);
    // The stub is created from its implementation class name. namespace is the SOAP binding
    // namespace registered for this port in port2NamespaceMap.
    EmployeeManager stub = (EmployeeManager)getStub(inputPortName, namespace, EmployeeManager.class,"com.ibm.itso.sab404r.employee.manager.EmployeeManagerSoapBindingStub", portAddress.toString());
    if (stub instanceof Stub) {
      ((Stub)stub).setPortName(employeeManagerWSDDPortName);
    }
    return stub;
  }
  
  public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
    try {
      // Accepts EmployeeManager or any subtype of it. Any failure during stub creation is
      // rethrown wrapped in a ServiceException.
      if (EmployeeManager.class.isAssignableFrom(serviceEndpointInterface)) {
        return getEmployeeManager();
      }
    }
    catch (Throwable t) {
      throw new ServiceException(t);
    }
    throw new ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + ((serviceEndpointInterface == null) ? "null" : serviceEndpointInterface.getName()));
  }
  
  /**
   * Only the local part is compared, so any namespace is accepted. A null portName throws
   * NullPointerException.
   */
  public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
    String inputPortName = portName.getLocalPart();
    if ("EmployeeManager".equals(inputPortName)) {
      return getEmployeeManager();
    }
    else {
      throw new ServiceException();
    }
  }
  
  /**
   * For example, prefix "app" gives "app/EmployeeManager". Repeated calls do not stack, because
   * the name is rebuilt from employeeManagerPortName each time.
   */
  public void setPortNamePrefix(String prefix) {
    employeeManagerWSDDPortName = prefix + "/" + employeeManagerPortName;
  }
  
  public QName getServiceName() {
    return super.getServiceName();
  }
  
  private Map port2NamespaceMap = null;
  
  /**
   * Synchronized so that concurrent first calls build and publish one map.
   */
  protected synchronized Map getPort2NamespaceMap() {
    if (port2NamespaceMap == null) {
      port2NamespaceMap = new HashMap();
      port2NamespaceMap.put("EmployeeManager", "http://schemas.xmlsoap.org/wsdl/soap/");
    }
    return port2NamespaceMap;
  }
  
  private HashSet ports = null;
  
  public Iterator getPorts() {
    if (ports == null) {
      ports = new HashSet();
      String targetNamespace = getServiceName().getNamespaceURI();
      Iterator it = getPort2NamespaceMap().keySet().iterator();
      while(it.hasNext()) {
        ports.add(QNameTable.createQName(targetNamespace, (String) it.next()));
      }
    }
    return ports.iterator();
  }
  
  /**
   * A null name and any port other than EmployeeManager both raise ServiceException. The known
   * port yields one Call, for addAnEmployee, with input message addAnEmployeeRequest.
   */
  public Call[] getCalls(QName portName) throws ServiceException {
    if (portName == null)
      throw new ServiceException("WSWS3062E: Error: portName should not be null.");
    
    if (portName.getLocalPart().equals("EmployeeManager")) {
      return new Call[] { createCall(portName, "addAnEmployee", "addAnEmployeeRequest")       };
    }
    throw new ServiceException("WSWS3062E: Error: portName should not be null.");
  }
}
