/*
 * Lazy wrapper that gets an Echo stub, first through a JNDI service lookup and then through a
 * locator, and forwards echoIt to it. The endpoint field and the stub are kept in step: an
 * endpoint that was set is pushed into the stub, and otherwise the stub's own endpoint is read
 * back.
 */
package com.ibm.itso.sab404r.listings.manager;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;

public class EchoProxy implements Echo {
  private boolean _useJNDI = true;
  private String _endpoint = null;
  private Echo echo = null;

  public EchoProxy() {
    _initEchoProxy();
  }

  private void _initEchoProxy() {
    if (_useJNDI) {
      try {
        // Lookup and service failures are ignored here so that the locator fallback below gets
        // tried.
        echo = ((EchoService)new InitialContext().lookup("java:comp/env/service/EchoService")).getEcho();
      }
      catch (NamingException e) { }
      catch (ServiceException e1) { }
    }
    if (echo == null) {
      try {
        echo = new EchoServiceLocator().getEcho();
      }
      catch (ServiceException e2) {}
    }
    if (echo != null) {
      if (_endpoint != null)
        ((javax.xml.rpc.Stub)echo)._setProperty("javax.xml.rpc.service.endpoint.address",_endpoint);
      else
        _endpoint = (String)((javax.xml.rpc.Stub)echo)._getProperty("javax.xml.rpc.service.endpoint.address");
    }
    
  }

  public void useJNDI(boolean useJNDI) {
    _useJNDI = useJNDI;
    // Dropping the stub forces the next getEcho or echoIt call to rebuild it under the new JNDI
    // setting.
    echo = null;
  }

  public String getEndpoint() {
    return _endpoint;
  }

  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    // Updates a live stub at once; if there is no stub yet, the value is applied when
    // _initEchoProxy creates one.
    if (echo != null)
      ((javax.xml.rpc.Stub)echo)._setProperty("javax.xml.rpc.service.endpoint.address",_endpoint);
    
  }

  public Echo getEcho() {
    if (echo == null)
      _initEchoProxy();
    return echo;
  }

  public String echoIt(String in) throws RemoteException {
    if (echo == null)
      _initEchoProxy();
    return echo.echoIt(in);
  }


}
