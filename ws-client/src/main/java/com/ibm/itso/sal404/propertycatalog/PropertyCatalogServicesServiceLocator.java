/*
 * Generated JAX-RPC service locator for the PropertyCatalogServices port, and the fallback source
 * the proxy uses. It resolves an endpoint address from the service context's overrides or a
 * built-in default. It then asks AgnosticService.getStub for a stub of the named stub class at
 * that address and sets the stub's WSDD port name. getPort, getPorts and getCalls expose that same
 * single port through the generic Service API.
 */
package com.ibm.itso.sal404.propertycatalog;

import com.ibm.ws.webservices.multiprotocol.GeneratedService;

import javax.xml.namespace.QName;

public class PropertyCatalogServicesServiceLocator extends com.ibm.ws.webservices.multiprotocol.AgnosticService implements GeneratedService, com.ibm.itso.sal404.propertycatalog.PropertyCatalogServicesService {

/**
 * PropertyCatalogServices Web Service.
 * 
 *       Property Catalog services.
 */

    public PropertyCatalogServicesServiceLocator() {
        // The service QName given here is what getServiceName returns, and getPorts takes its
        // namespace from it.
        super(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "PropertyCatalogServicesService"));
        context.setLocatorName("com.ibm.itso.sal404.propertycatalog.PropertyCatalogServicesServiceLocator");
    }

    public PropertyCatalogServicesServiceLocator(com.ibm.ws.webservices.multiprotocol.ServiceContext ctx) {
        super(ctx);
        context.setLocatorName("com.ibm.itso.sal404.propertycatalog.PropertyCatalogServicesServiceLocator");
    }

    // Use to get a proxy class for PropertyCatalogServices
    private final String propertyCatalogServices_address = "http://localhost:9080/SAL404Realty/services/PropertyCatalogServices";

    /**
     * Falls back to the built-in address when there is no override map, and also when the map has
     * no PropertyCatalogServices entry.
     */
    public String getPropertyCatalogServicesAddress() {
        if(null == context.getOverriddingEndpointURIs())
            return propertyCatalogServices_address;
        String overriddingEndpoint = (String)context.getOverriddingEndpointURIs().get("PropertyCatalogServices");
        if (null != overriddingEndpoint)
            return overriddingEndpoint;
        return propertyCatalogServices_address;
    }

    // The WSDD port name defaults to the port name.
    private String propertyCatalogServicesPortName = "PropertyCatalogServices";
    /**
     * Starts equal to the port name; setPortNamePrefix and the setter can change it, and each new
     * stub receives the current value.
     */
    private String propertyCatalogServicesWSDDPortName = "PropertyCatalogServices";

    public String getPropertyCatalogServicesWSDDPortName() {
        return propertyCatalogServicesWSDDPortName;
    }

    public void setPropertyCatalogServicesWSDDPortName(String name) {
        propertyCatalogServicesWSDDPortName = name;
    }

    public com.ibm.itso.sal404.propertycatalog.PropertyCatalogServices getPropertyCatalogServices() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(getPropertyCatalogServicesAddress());
        }
        catch (java.net.MalformedURLException e) {
            // A malformed address yields null rather than an exception, so callers such as the
            // proxy end up with no stub.
            return null; // Unrecognized portLocation protocol
        }
        return getPropertyCatalogServices(endpoint);
    }

    /**
     * Builds a stub bound to the given address and ignores any configured override.
     */
    public com.ibm.itso.sal404.propertycatalog.PropertyCatalogServices getPropertyCatalogServices(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        String inputPortName = propertyCatalogServicesPortName;
        // The namespace comes from the lazily built port map.
        String wsdlNamespace = (String)getPort2NamespaceMap().get(propertyCatalogServicesPortName);
        com.ibm.itso.sal404.propertycatalog.PropertyCatalogServices stub = (com.ibm.itso.sal404.propertycatalog.PropertyCatalogServices)
                getStub(inputPortName, wsdlNamespace, com.ibm.itso.sal404.propertycatalog.PropertyCatalogServices.class, "com.ibm.itso.sal404.propertycatalog.PropertyCatalogServicesSoapBindingStub",
                    portAddress.toString());

        // The WSDD port name is applied only when the runtime returned its own engine Stub type.
        if (stub instanceof com.ibm.ws.webservices.engine.client.Stub)
            ((com.ibm.ws.webservices.engine.client.Stub)stub).setPortName(propertyCatalogServicesWSDDPortName);
    return stub;
    }


    /**
     * Accepts PropertyCatalogServices or any subtype of it. A null argument makes isAssignableFrom
     * throw, and the catch wraps that in a ServiceException.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (
                com.ibm.itso.sal404.propertycatalog.PropertyCatalogServices.class
                .isAssignableFrom(serviceEndpointInterface)
            ) {
                return getPropertyCatalogServices();
            }
        }
        catch (Throwable t) {
            // Every failure, including ServiceException from stub creation, is rewrapped as a new
            // ServiceException.
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached only when the interface is unrelated to PropertyCatalogServices.
        throw new javax.xml.rpc.ServiceException(
                "WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName())
         );
    }

    /**
     * Only the local part is compared, so the QName's namespace plays no role, and the interface
     * argument is unused.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        String inputPortName = portName.getLocalPart();
        if ("PropertyCatalogServices".equals(inputPortName)) {
            return getPropertyCatalogServices();
        }
        else  {
            throw new javax.xml.rpc.ServiceException();
        }
    }

    /**
     * For example, prefix "app" yields "app/PropertyCatalogServices"; repeated calls replace the
     * prefix rather than stacking it, because the base port name stays unchanged.
     */
    public void setPortNamePrefix(String prefix) {
        propertyCatalogServicesWSDDPortName = prefix + "/" + propertyCatalogServicesPortName;
    }
    public javax.xml.namespace.QName getServiceName() {
        return super.getServiceName();
    }
    private java.util.Map port2NamespaceMap = null;
    /**
     * Built lazily and synchronized so concurrent callers share one map with its single port
     * entry.
     */
    protected synchronized java.util.Map getPort2NamespaceMap() {
        if (port2NamespaceMap == null) {
            port2NamespaceMap = new java.util.HashMap();
            port2NamespaceMap.put("PropertyCatalogServices", "http://schemas.xmlsoap.org/wsdl/soap/");
        }
        return port2NamespaceMap;
    }

    private java.util.HashSet ports = null;

    /**
     * The QName set is built once and cached, and each later call iterates the same set. Each port
     * is qualified with the service namespace.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            String serviceNamespace = getServiceName().getNamespaceURI();
            java.util.Iterator pItr = getPort2NamespaceMap().keySet().iterator();
            while (pItr.hasNext()) {
                ports.add(com.ibm.ws.webservices.engine.utils.QNameTable.createQName(serviceNamespace, (String)pItr.next()));
            }
        }
        return ports.iterator();
    }

    /**
     * Returns one Call, for searchByCriteria with its request message name, and only for the
     * PropertyCatalogServices port.
     */
    public javax.xml.rpc.Call[] getCalls(QName portName) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        java.util.List calls = new java.util.ArrayList();
        String portNameString = portName.getLocalPart();
        if (portNameString.equals("PropertyCatalogServices"))
           {
            calls.add(createCall(portName, "searchByCriteria", "searchByCriteriaRequest"));
        }
        else {
            // Any other local port name is rejected with a ServiceException.
            throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        javax.xml.rpc.Call[] _calls = new javax.xml.rpc.Call [calls.size()];
        return (javax.xml.rpc.Call[]) calls.toArray(_calls);
    }
}
