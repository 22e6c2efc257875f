/*
 * Forwards each NewsManager call to a stub and creates that stub lazily whenever it is null. When
 * _useJNDI is true, creation first looks up the JNDI service reference and then falls back to
 * NewsManagerServiceLocator. Errors from either lookup are swallowed, which leaves the stub null.
 * Once a stub exists, an endpoint that was set earlier is pushed into it; otherwise the stub's own
 * address is read back into _endpoint.
 */
package com.ibm.itso.sal404.news;

public class NewsManagerProxy implements NewsManager {
    private boolean _useJNDI = true;
    private String _endpoint = null;
    private NewsManager newsManager = null;
    
    public NewsManagerProxy() {
        _initNewsManagerProxy();
    }
    
    private void _initNewsManagerProxy() {
        if (_useJNDI) {
            try {
                javax.naming.InitialContext ctx = new javax.naming.InitialContext();
                // Naming and service errors are ignored so that the locator fallback below still
                // runs.
                newsManager = ((com.ibm.itso.sal404.news.NewsManagerService)ctx.lookup("java:comp/env/service/NewsManagerService")).getNewsManager();
            }
            catch (javax.naming.NamingException namingException) {}
            catch (javax.xml.rpc.ServiceException serviceException) {}
        }
        if (newsManager == null) {
            try {
                newsManager = (new com.ibm.itso.sal404.news.NewsManagerServiceLocator()).getNewsManager();
            }
            catch (javax.xml.rpc.ServiceException serviceException) {}
        }
        // If both lookups failed, newsManager stays null and the endpoint step is skipped.
        if (newsManager != null) {
            if (_endpoint != null)
                ((javax.xml.rpc.Stub)newsManager)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
            else
                _endpoint = (String)((javax.xml.rpc.Stub)newsManager)._getProperty("javax.xml.rpc.service.endpoint.address");
        }
    }
    
    public void useJNDI(boolean useJNDI) {
        _useJNDI = useJNDI;
        // Clearing the stub makes the next call repeat the lookup with the new setting. _endpoint
        // is kept and is applied to the new stub.
        newsManager = null;
    }
    
    public String getEndpoint() {
        return _endpoint;
    }
    
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        // When there is no stub yet, the address is only stored and is applied when the stub is
        // next created.
        if (newsManager != null)
            ((javax.xml.rpc.Stub)newsManager)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }
    
    public com.ibm.itso.sal404.news.NewsManager getNewsManager() {
        if (newsManager == null)
            _initNewsManagerProxy();
        return newsManager;
    }
    
    public java.util.Vector viewWSNewsItem() throws java.rmi.RemoteException, com.ibm.itso.sal404.common.exception.ApplicationException{
        if (newsManager == null)
            _initNewsManagerProxy();
        // If the lazy initialization still leaves newsManager null, this call fails with
        // NullPointerException rather than RemoteException. The same holds for the other
        // forwarding methods.
        return newsManager.viewWSNewsItem();
    }
    
    public void addWSNewsItem(com.ibm.itso.sal404.news.dto.WSNewsItemDTO wsNewsItem) throws java.rmi.RemoteException, com.ibm.itso.sal404.common.exception.ApplicationException{
        if (newsManager == null)
            _initNewsManagerProxy();
        newsManager.addWSNewsItem(wsNewsItem);
    }
    
    public com.ibm.itso.sal404.news.dto.WSNewsItemDTO viewWSNewsItemDetails(java.lang.String wsNewsItemId) throws java.rmi.RemoteException, com.ibm.itso.sal404.common.exception.ApplicationException{
        if (newsManager == null)
            _initNewsManagerProxy();
        return newsManager.viewWSNewsItemDetails(wsNewsItemId);
    }
    
}
