/*
 * A JAX-RPC service interface that supplies the NewsManager port, either with no arguments or
 * bound to a given URL. It also returns a port address as text.
 */
package com.ibm.itso.sal404.news;

public interface NewsManagerService extends javax.xml.rpc.Service {

    public com.ibm.itso.sal404.news.NewsManager getNewsManager() throws javax.xml.rpc.ServiceException;
    public String getNewsManagerAddress();
    public com.ibm.itso.sal404.news.NewsManager getNewsManager(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
