/*
 * Service locator that produces ListingManager stubs. It takes the endpoint address from the
 * context's overriding endpoint map, falling back to a built-in default. It then asks the
 * inherited getStub to create the binding stub for the ListingManager port and applies the WSDD
 * port name. The getPort, getPorts and getCalls methods expose the same single port through the
 * standard service lookups.
 */
package com.ibm.itso.sab404r.listings.manager;

import com.ibm.ws.webservices.engine.utils.QNameTable;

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

public class ListingManagerServiceLocator extends com.ibm.ws.webservices.multiprotocol.AgnosticService
    implements com.ibm.ws.webservices.multiprotocol.GeneratedService, com.ibm.itso.sab404r.listings.manager.ListingManagerService {
    /**
     * Both constructors register this class's name as the locator name in the service context.
     */
    public ListingManagerServiceLocator() {
        super(QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "ListingManagerService"));
        context.setLocatorName("com.ibm.itso.sab404r.listings.manager.ListingManagerServiceLocator");
    }

    public ListingManagerServiceLocator(com.ibm.ws.webservices.multiprotocol.ServiceContext ctx) {
        super(ctx);
        context.setLocatorName("com.ibm.itso.sab404r.listings.manager.ListingManagerServiceLocator");
    }

    /**
     * Default address, used whenever no overriding address is configured for the port.
     */
    private final String ListingManager_address = "http://localhost:9080/AgencyWeb/services/ListingManager";

    /**
     * Falls back to the default both when the context has no override map and when the map has no
     * entry for the port name.
     */
    public String getListingManagerAddress() {
        if (context.getOverriddingEndpointURIs() == null) {
            return ListingManager_address;
        }
        String endpointURI = (String)context.getOverriddingEndpointURIs().get(this.ListingManagerPortName);
        if (endpointURI != null) {
            return endpointURI;
        }
        return ListingManager_address;
    }

    private String ListingManagerPortName = "ListingManager";
    private String ListingManagerWSDDPortName = "ListingManager";

    public String getListingManagerWSDDPortName() {
        return ListingManagerWSDDPortName;
    }

    public void setListingManagerWSDDPortName(String name) {
        ListingManagerWSDDPortName = name;
    }

    public com.ibm.itso.sab404r.listings.manager.ListingManager getListingManager()
        throws javax.xml.rpc.ServiceException {
        // A malformed address yields null rather than an exception, so the caller gets no stub and
        // no error.
        URL endPointURL = null;
        try {
            endPointURL = new URL(getListingManagerAddress());
        } catch (MalformedURLException e) {
            return null;
        }
        return getListingManager(endPointURL);
    }

    public com.ibm.itso.sab404r.listings.manager.ListingManager getListingManager(java.net.URL portAddress)
        throws javax.xml.rpc.ServiceException {
        String inputPortName = this.ListingManagerPortName;
        // The port's namespace comes from the lazily filled port map, which holds the SOAP binding
        // namespace for this port.
        String namespace = (String)getPort2NamespaceMap().get(ListingManagerPortName);

        com.ibm.itso.sab404r.listings.manager.ListingManager _stub =
            (com.ibm.itso.sab404r.listings.manager.ListingManager) getStub(
                inputPortName,
                namespace,
                com.ibm.itso.sab404r.listings.manager.ListingManager.class,
                "com.ibm.itso.sab404r.listings.manager.ListingManagerSoapBindingStub",
                portAddress.toString());
        // Only engine stubs carry a WSDD port name, so other stub types are returned unchanged.
        if (_stub instanceof com.ibm.ws.webservices.engine.client.Stub) {
            ((com.ibm.ws.webservices.engine.client.Stub) _stub).setPortName(getListingManagerWSDDPortName());
        }
        return _stub;
    }

    /**
     * Any class that ListingManager can be assigned to, such as ListingManager itself or Remote,
     * gets the port. Errors while building it are wrapped in a ServiceException.
     */
    public Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (com.ibm.itso.sab404r.listings.manager.ListingManager.class.isAssignableFrom(serviceEndpointInterface)) {
                return getListingManager();
            }
        } catch (Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException(
            "WSWS3273E: Error: There is no stub implementation for the interface:  "
                + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace of the port QName is ignored.
        if ("ListingManager".equals(inputPortName)) {
            return getListingManager();
        } else {
            throw new javax.xml.rpc.ServiceException();
        }
    }

    public void setPortNamePrefix(String portPrefix) {
        // Example: a prefix of p gives the WSDD port name p/ListingManager.
        ListingManagerWSDDPortName = portPrefix + "/" + ListingManagerPortName;
    }

    public javax.xml.namespace.QName getServiceName() {
        return super.getServiceName();
    }

    /**
     * Synchronized lazy creation keeps one map shared by the stub and port lookups.
     */
    protected synchronized Map getPort2NamespaceMap() {
        if (port2NamespaceMap == null) {
            port2NamespaceMap = new HashMap();
            port2NamespaceMap.put("ListingManager", "http://schemas.xmlsoap.org/wsdl/soap/");
        }
        return port2NamespaceMap;
    }

    private Map port2NamespaceMap = null;

    /**
     * Builds the port set once, qualifying each port name with the service's namespace; later
     * calls reuse the cached set.
     */
    public Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            String serviceNamespace = getServiceName().getNamespaceURI();
            Iterator i = getPort2NamespaceMap().keySet().iterator();

            while (i.hasNext()) {
                ports.add(QNameTable.createQName(serviceNamespace, (String)i.next()));
            }
        }
        return ports.iterator();
    }

    private HashSet ports = null;

    public Call[] getCalls(QName portName) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        // Returns one call per operation, addListing first and then changeListing, each paired
        // with its request message name; any other port name is rejected.
        if (portName.getLocalPart().equals("ListingManager")) {
            return new Call[] {
                createCall(portName, "addListing", "addListingRequest"),
                createCall(portName, "changeListing", "changeListingRequest"),
            };
        } else {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
    }
}
