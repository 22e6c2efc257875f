/*
 * Hands out PressReleaseManager ports for one service. It first resolves the endpoint address,
 * preferring a per-port override from the inherited service context over the built-in default. It
 * then builds a stub of the SOAP binding class through the inherited getStub and tags that stub
 * with the WSDD port name. The generic JAX-RPC entry points getPort, getPorts and getCalls
 * recognise only the PressReleaseManager port. A lazily built port-to-namespace map supplies the
 * binding namespace for stubs and the port names for getPorts.
 */
package com.ibm.itso.sab404r.publicity.manager;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class PressReleaseManagerServiceLocator extends com.ibm.ws.webservices.multiprotocol.AgnosticService implements com.ibm.ws.webservices.multiprotocol.GeneratedService, PressReleaseManagerService {
  
  public PressReleaseManagerServiceLocator() {
    super(QNameTable.createQName("http://manager.publicity.sab404r.itso.ibm.com", "PressReleaseManagerService"));
    // Records this class's name in the inherited context; the other constructor does the same
    // after taking a supplied context.
    context.setLocatorName("com.ibm.itso.sab404r.publicity.manager.PressReleaseManagerServiceLocator");
  }
  
  public PressReleaseManagerServiceLocator(ServiceContext ctx) {
    super(ctx);
    context.setLocatorName("com.ibm.itso.sab404r.publicity.manager.PressReleaseManagerServiceLocator");
  }
  
  // Use to get a proxy class for pressReleaseManager
  private final String pressReleaseManager_address = "http://localhost:9080/AgencyWeb/services/PressReleaseManager";
  
  public String getPressReleaseManagerAddress() {
    // With no override table the default is used; a table that has no PressReleaseManager entry
    // also falls back to the default.
    if (context.getOverriddingEndpointURIs() == null)
    {
      return pressReleaseManager_address;
    }
    String overriddingEndpoint = 
      (String) context.getOverriddingEndpointURIs().get("PressReleaseManager");
    if (overriddingEndpoint != null)
    {
      return overriddingEndpoint;
    }
    return pressReleaseManager_address;
  }
  
  // The WSDD port name defaults to the port name
  private String pressReleaseManagerPortName = "PressReleaseManager";
  
  /**
   * Kept apart from the port name, so setPortNamePrefix can change the name put on stubs while
   * lookups still use the plain port name.
   */
  private String pressReleaseManagerWSDDPortName = 
    "PressReleaseManager";
  
  public String getPressReleaseManagerWSDDPortName() {
    return pressReleaseManagerWSDDPortName;
  }
  
  public void setPressReleaseManagerWSDDPortName(String name) {
    this.pressReleaseManagerWSDDPortName = name;
  }
  
  public PressReleaseManager getPressReleaseManager() throws javax.xml.rpc.ServiceException {
    java.net.URL endpoint;
    try {
      // A malformed address makes this method return null instead of throwing, so callers must be
      // ready for a null port.
      endpoint = new java.net.URL(getPressReleaseManagerAddress());
    }
    catch (java.net.MalformedURLException e) {
      return null;
    }
    
    return getPressReleaseManager(endpoint);
  }
  
  public PressReleaseManager getPressReleaseManager(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
    String portName = pressReleaseManagerPortName;
    // The map's only entry gives the WSDL SOAP binding namespace for this port.
    String namespace = (String) getPort2NamespaceMap().get(
      pressReleaseManagerPortName);
    PressReleaseManager _stub = (PressReleaseManager)getStub(
      portName, namespace, PressReleaseManager.class, "com.ibm.itso.sab404r.publicity.manager.PressReleaseManagerSoapBindingStub", portAddress.toString());
    // Only engine stubs carry a WSDD port name; any other result is returned as it is.
    if (_stub instanceof Stub) {
      ((Stub) _stub).setPortName(pressReleaseManagerWSDDPortName);
    }
    return _stub;
  }
  
  public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
    try {
      // Matches PressReleaseManager or any subtype of it. A null argument fails inside the try
      // and, like any lookup failure, is wrapped as a ServiceException.
      if (PressReleaseManager.class.isAssignableFrom(serviceEndpointInterface)) {
        return getPressReleaseManager();
      }
      
    }
    catch (Throwable t) {
      throw new javax.xml.rpc.ServiceException(t);
    }
    // Reached only when the interface is not assignable to PressReleaseManager.
    throw new javax.xml.rpc.ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
  }
  
  public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
    // Only the local part is compared, so a PressReleaseManager port name in any namespace
    // matches.
    String inputPortName = portName.getLocalPart();
    if ("PressReleaseManager".equals(inputPortName)) {
      return getPressReleaseManager();
    }
    else  {
      throw new javax.xml.rpc.ServiceException();
    }
  }
  
  public void setPortNamePrefix(String prefix) {
    // For example, prefix "svc" gives "svc/PressReleaseManager". Because the name is always
    // rebuilt from the plain port name, repeated calls do not stack prefixes.
    this.pressReleaseManagerWSDDPortName =
      prefix + "/" + pressReleaseManagerPortName;
  }
  
  public QName getServiceName() {
    return super.getServiceName();
  }
  
  private Map port2NamespaceMap = null;
  
  /**
   * Synchronized so that concurrent first calls build and publish the map only once.
   */
  protected synchronized Map getPort2NamespaceMap() {
    if (port2NamespaceMap == null) {
      port2NamespaceMap = new HashMap();
      port2NamespaceMap.put(
        "PressReleaseManager",
        "http://schemas.xmlsoap.org/wsdl/soap/");
    }
    return port2NamespaceMap;
  }
  
  private java.util.HashSet ports = null;
  
  public java.util.Iterator getPorts() {
    // Built on the first call and cached; each entry pairs the service's namespace with a port
    // name taken from the namespace map.
    if (ports == null) {
      ports = new java.util.HashSet();
      String serviceNamespace = getServiceName().getNamespaceURI();
      java.util.Iterator i;
      i = getPort2NamespaceMap().keySet().iterator();
      while (i.hasNext()) {
        ports.add(
          QNameTable.createQName(
            serviceNamespace,
            (String) i.next()));
      }
    }
    return ports.iterator();
  }
  
  public javax.xml.rpc.Call[] getCalls(QName portName) throws javax.xml.rpc.ServiceException {
    if (portName == null) {
      throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
    }
    if (portName.getLocalPart().equals("PressReleaseManager")) {
      // Returns one call for the single operation, built by the inherited createCall from the
      // operation name and the request message name.
      return new javax.xml.rpc.Call[]{createCall(portName, "createWSPressRelease", "createWSPressReleaseRequest")};
    }
    else  {
      throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
    }
  }
  
}
