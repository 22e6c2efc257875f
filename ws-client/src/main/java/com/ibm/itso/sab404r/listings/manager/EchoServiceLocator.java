/*
 * Factory for Echo stubs. It resolves the endpoint address from overriding URIs in the service
 * context, falls back to a built-in default, and asks the base AgnosticService for a stub by class
 * name. The fixed port name, its binding namespace and the single known port drive getEcho,
 * getPort, getPorts and getCalls. The WSDD port name can be replaced or prefixed, and the new name
 * is applied to stubs created after the change.
 */
package com.ibm.itso.sab404r.listings.manager;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;
import com.ibm.ws.webservices.multiprotocol.GeneratedService;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

public class EchoServiceLocator extends AgnosticService implements GeneratedService, EchoService  {
    /**
     * Both constructors record this locator's class name in the context that the superclass sets
     * up.
     */
    public EchoServiceLocator() {
        super(QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "EchoService"));
        context.setLocatorName("com.ibm.itso.sab404r.listings.manager.EchoServiceLocator");
    }
    public EchoServiceLocator(ServiceContext ctx) {
        super(ctx);
        context.setLocatorName("com.ibm.itso.sab404r.listings.manager.EchoServiceLocator");
    }
    /**
     * The default address, used when the context has no override for port Echo.
     */
    private final String echo_address = "http://localhost:9080/AgencyWeb/services/Echo";
    public String getEchoAddress() {
        // An overrides map that has no Echo entry also falls through to the default at the end.
        if (context.getOverriddingEndpointURIs() == null) {
            // No overridding URI's have been passed in, use default.
            return echo_address;
        }
        else {
            String endpointAddress = 
              (String) context.getOverriddingEndpointURIs().get("Echo");
            if (endpointAddress != null) {
                return endpointAddress;
            }
        }
        return echo_address;
    }
    /**
     * echoPortName is the fixed key for the namespace and override maps. echoWSDDPortName starts
     * equal to it and is the name the stub receives.
     */
    private String echoPortName = "Echo";
    private String echoWSDDPortName = echoPortName;
    public String getEchoWSDDPortName() {
        return echoWSDDPortName;
    }
    public void setEchoWSDDPortName(String name) {
        echoWSDDPortName = name;
    }
    /**
     * A malformed address returns null rather than throwing, so callers must check for null;
     * EchoProxy does.
     */
    public Echo getEcho() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new java.net.URL(getEchoAddress());
        }
        catch (MalformedURLException e) {
            return null;
        }
        return getEcho(endpoint);
    }
    public Echo getEcho(URL portAddress) throws ServiceException {
        String inputPortName = echoPortName;
        // The namespace is looked up under the fixed port name, which getPort2NamespaceMap maps to
        // the SOAP binding namespace.
        String inputPortNamespace = 
          (String) getPort2NamespaceMap().get(echoPortName);
        Echo _stub = 
          (Echo) getStub(
            inputPortName, 
          inputPortNamespace, 
          Echo.class, 
          "com.ibm.itso.sab404r.listings.manager.EchoSoapBindingStub", 
          portAddress.toString());
        // Only engine stubs receive the WSDD port name. A stub of any other type is returned
        // unchanged.
        if (_stub instanceof Stub) {
            ((Stub) _stub).setPortName(
              echoWSDDPortName);
        }
        return _stub;
    }
    /**
     * Matches when the requested interface is Echo or a subtype of it. Errors from creating the
     * stub are wrapped in ServiceException, and an unrelated interface falls through to the
     * WSWS3273E error.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            if (Echo.class.
                  isAssignableFrom(
                    serviceEndpointInterface)) {
                return getEcho();
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException(
          "WSWS3273E: Error: There is no stub implementation for the interface:  " + 
          (
            serviceEndpointInterface == null ? 
              "null" : 
              serviceEndpointInterface.getName()));
    }
    public java.rmi.Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace of portName has no effect.
        if ("Echo".equals(inputPortName)) {
            return getEcho();
        }
        else  {
            throw new ServiceException();
        }
    }
    /**
     * For example, the prefix "app" makes the WSDD name "app/Echo". Only stubs created after this
     * call use it.
     */
    public void setPortNamePrefix(String prefix) {
        this.echoWSDDPortName = prefix + "/" + 
                                  this.echoPortName;
    }
    public javax.xml.namespace.QName getServiceName() {
        return super.getServiceName();
    }
    private Map port2NamespaceMap = null;
    /**
     * Synchronized lazy setup, so the map is created only once even when the first calls overlap.
     * It maps each port name to its binding namespace.
     */
    protected synchronized Map getPort2NamespaceMap() {
        if (port2NamespaceMap == null) {
            port2NamespaceMap = new HashMap();
            port2NamespaceMap.put(
              "Echo", 
              "http://schemas.xmlsoap.org/wsdl/soap/");
        }
        return port2NamespaceMap;
    }
    private HashSet ports = null;
    /**
     * Each port QName uses the service namespace, with a port name as the local part. The set is
     * built on the first call and reused after that.
     */
    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            String namespace = getServiceName().getNamespaceURI();
            Iterator i = getPort2NamespaceMap().keySet().iterator();
            while (i.hasNext()) 
                ports.add(QNameTable.createQName(namespace, (String) i.next()));
        }
        return ports.iterator();
    }
    /**
     * For port Echo this returns one Call for echoIt. Any other port name, like null, throws
     * ServiceException with the same message.
     */
    public javax.xml.rpc.Call[] getCalls(QName portName) throws ServiceException {
        if (portName == null) {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        java.util.List _resultCalls = new java.util.ArrayList();
        
        if (portName.getLocalPart().equals("Echo")) {
            _resultCalls.add(this.createCall(
              portName, 
              "echoIt", 
              "echoItRequest"));
        }
        else  {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        Call[] _temp = new Call[_resultCalls.size()];
        return (javax.xml.rpc.Call[])_resultCalls.toArray(_temp);
    }
    
}
