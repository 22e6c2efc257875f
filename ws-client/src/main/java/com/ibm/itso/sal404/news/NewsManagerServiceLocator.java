package com.ibm.itso.sal404.news;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;
import com.ibm.ws.webservices.multiprotocol.GeneratedService;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

/**
 * Client-side locator for the NewsManager service. It resolves the service
 * endpoint address and can be used to obtain instances of stubs for this
 * service.
 */
public class NewsManagerServiceLocator extends AgnosticService implements
        GeneratedService, NewsManagerService
{
    /**
     * Both constructors record this locator's class name on the inherited context.
     */
    public NewsManagerServiceLocator()
    {
        super(QNameTable.createQName("http://news.sal404.itso.ibm.com",
                "NewsManagerService"));
        context.setLocatorName(
                "com.ibm.itso.sal404.news.NewsManagerServiceLocator");
    }

    public NewsManagerServiceLocator(ServiceContext ctx)
    {
        super(ctx);
        context.setLocatorName(
                "com.ibm.itso.sal404.news.NewsManagerServiceLocator");
    }

    // Use to get a proxy class for NewsManager
    private final String newsManager_address = "http://localhost:9080/SAL404Realty/services/NewsManager";

    /**
     * An override map from the context takes precedence and is looked up by the port name
     * "NewsManager". With no map, or no entry for that name, the built-in default address is used.
     */
    public String getNewsManagerAddress()
    {
        if (context.getOverriddingEndpointURIs() == null)
        {
            return newsManager_address;
        }
        else
        {// found URL(s) to override the WSDD doc URL(s)
            String result = (String) context.getOverriddingEndpointURIs()
                    .get("NewsManager");
            if (result != null)
            {
                return result;
            }
            else
            {
                return newsManager_address;
            }
        }
    }

    // The WSDD port name defaults to the port name.
    private String newsManagerPortName = "NewsManager";
    private String newsManagerWSDDPortName = "NewsManager";

    public String getNewsManagerWSDDPortName()
    {
        return newsManagerWSDDPortName;
    }

    public void setNewsManagerWSDDPortName(String name)
    {
        newsManagerWSDDPortName = name;
    }

    /**
     * Returns null rather than throwing when the resolved address is not a valid URL.
     */
    public NewsManager getNewsManager() throws ServiceException
    {
        URL endpoint;
        try
        {
            endpoint = new URL(getNewsManagerAddress());
        }
        catch (MalformedURLException e)
        {
            return null;
        }
        return getNewsManager(endpoint);
    }

    /**
     * The stub is looked up under the WSDL port name but tagged with the WSDD port name, which
     * setPortNamePrefix or setNewsManagerWSDDPortName may have changed. A null portAddress throws
     * NullPointerException.
     */
    public NewsManager getNewsManager(URL portAddress) throws ServiceException
    {
        NewsManager _stub = null;

        _stub = (NewsManager) getStub(newsManagerPortName,
                (String) getPort2NamespaceMap().get(newsManagerPortName),
                NewsManager.class,
                "com.ibm.itso.sal404.news.NewsManagerSoapBindingStub",
                portAddress.toString());
        if (_stub instanceof Stub)
        {
            ((Stub) _stub).setPortName(newsManagerWSDDPortName);
        }
        return _stub;
    }

    /**
     * Returns a stub for the given service endpoint interface.
     * 
     * @param <code>serviceEndpointInterface</code> is the name of the WSDL
     *        port's interface.
     * @return a Web service client stub (instance of
     *         com.ibm.itso.sal404.news.NewsManager).
     * @throws javax.xml.rpc.ServiceException
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface)
            throws ServiceException
    {
        // Any Throwable raised here is rethrown wrapped in a ServiceException, including the
        // NullPointerException from a null interface. Subinterfaces of NewsManager are accepted
        // too.
        try
        {
            if (com.ibm.itso.sal404.news.NewsManager.class.isAssignableFrom(serviceEndpointInterface))
            {
                return getNewsManager();
            }
        }
        catch (Throwable t)
        {
            throw new ServiceException(t);
        }
        throw new ServiceException(
                "WSWS3273E: Error: There is no stub implementation for the interface:  "
                        + (serviceEndpointInterface == null ? "null"
                                : serviceEndpointInterface.getName()));
    }

    /**
     * Returns the stub for the named port.
     * 
     * @param <code>portName</code> is the name of the WSDL port to 'lookup'.
     * @return the port
     */
    public java.rmi.Remote getPort(QName portName,
            Class serviceEndpointInterface) throws ServiceException
    {
        // Only the local part is compared, so any namespace is accepted and
        // serviceEndpointInterface is ignored. A null portName throws NullPointerException.
        String inputPortName = portName.getLocalPart();
        if ("NewsManager".equals(inputPortName))
        {
            return getNewsManager();
        }
        else
        {
            throw new ServiceException();
        }
    }

    /**
     * Sets the WSDD port name to the given prefix, a "/" and the port name.
     */
    public void setPortNamePrefix(String prefix)
    {
        // The name is built from the unprefixed port name, so repeated calls replace rather than
        // stack: prefix "a" gives "a/NewsManager", and a later "b" gives "b/NewsManager".
        newsManagerWSDDPortName = prefix + "/" + newsManagerPortName;
    }

    /**
     * Returns the service QName.
     */
    public QName getServiceName()
    {
        return super.getServiceName();
    }

    private Map port2NamespaceMap = null;

    /**
     * The map is created once under this object's lock; its value is the SOAP binding namespace
     * for the port.
     */
    protected synchronized java.util.Map getPort2NamespaceMap()
    {
        if (port2NamespaceMap == null)
        {
            port2NamespaceMap = new HashMap();
            port2NamespaceMap.put("NewsManager",
                    "http://schemas.xmlsoap.org/wsdl/soap/");
        }
        return port2NamespaceMap;
    }

    private HashSet ports = null;

    /**
     * Returns an iterator over QName(s) that represent the port(s) known to
     * this service.
     */
    public java.util.Iterator getPorts()
    {
        // The set is built on the first call, turning each key of the port map into a QName in the
        // service's namespace.
        if (ports == null)
        {
            ports = new HashSet();
            String serviceNamespace = getServiceName().getNamespaceURI();
            java.util.Iterator portNames = getPort2NamespaceMap().keySet()
                    .iterator();
            while (portNames.hasNext())
            {
                ports.add(QNameTable.createQName(serviceNamespace,
                        (String) portNames.next()));
            }
        }
        return ports.iterator();
    }

    /**
     * Returns an array of Calls for the operations of the given port.
     * 
     * @param portName
     *            the name of port for which Calls are to be created
     */
    public Call[] getCalls(QName portName) throws ServiceException
    {
        if (portName == null)
        {
            throw new ServiceException(
                    "WSWS3062E: Error: portName should not be null.");
        }
        // The namespace of portName is not checked, and the Calls come back in the order view,
        // add, details.
        if (portName.getLocalPart().equals("NewsManager"))
        {
            return new Call[] {
                    createCall(portName, "viewWSNewsItem",
                            "viewWSNewsItemRequest"),
                    createCall(portName, "addWSNewsItem",
                            "addWSNewsItemRequest"),
                    createCall(portName, "viewWSNewsItemDetails",
                            "viewWSNewsItemDetailsRequest"), };
        }
        throw new ServiceException(
                "WSWS3062E: Error: portName should not be null.");
    }
}
