/*
 * Gives callers a PressReleaseManager without a lookup step of their own. The real port is
 * resolved lazily: first through a JNDI service reference when that is enabled, then through a new
 * service locator if the first attempt yields nothing. The endpoint address is kept in step with
 * whatever stub is held. Whenever no port is held, getPressReleaseManager and createWSPressRelease
 * run the lookup again.
 */
package com.ibm.itso.sab404r.publicity.manager;

public class PressReleaseManagerProxy implements PressReleaseManager {
  private boolean _useJNDI = true;
  private String _endpoint = null;
  private PressReleaseManager pressReleaseManager = null;
  
  public PressReleaseManagerProxy() {
    _initPressReleaseManagerProxy();
  }
  
  private void _initPressReleaseManagerProxy() {
    // Naming and service failures are swallowed, which leaves the port null so that the locator
    // fallback below runs.
    if (_useJNDI) {
      try {
        javax.naming.InitialContext ctx;
        ctx = new javax.naming.InitialContext();
        com.ibm.itso.sab404r.publicity.manager.PressReleaseManagerService service = (com.ibm.itso.sab404r.publicity.manager.PressReleaseManagerService)ctx.lookup("java:comp/env/service/PressReleaseManagerService");
        pressReleaseManager = service.getPressReleaseManager();
      }
      catch (javax.naming.NamingException namingException) {}
      catch (javax.xml.rpc.ServiceException serviceException) {}
    }
    if (pressReleaseManager == null) {
      try {
        pressReleaseManager = (new com.ibm.itso.sab404r.publicity.manager.PressReleaseManagerServiceLocator()).getPressReleaseManager();
      }
      catch (javax.xml.rpc.ServiceException serviceException) {}
    }
    // An endpoint set by the caller is pushed onto the stub; if none was set, the stub's own
    // address is read back so that getEndpoint can report it.
    if (pressReleaseManager != null) {
      if (_endpoint != null)
        ((javax.xml.rpc.Stub)pressReleaseManager)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
      else
        _endpoint = (String)((javax.xml.rpc.Stub)pressReleaseManager)._getProperty("javax.xml.rpc.service.endpoint.address");
    }
    
  }
  
  public void useJNDI(boolean useJNDI) {
    _useJNDI = useJNDI;
    // Drops the held port, so the next use looks it up again under the new setting.
    pressReleaseManager = null;
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    // When no port is held yet, the stored address is applied later, at the point where
    // initialization creates the stub.
    if (pressReleaseManager != null)
      ((javax.xml.rpc.Stub)pressReleaseManager)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public PressReleaseManager getPressReleaseManager() {
    if (pressReleaseManager == null)
      _initPressReleaseManagerProxy();
    return pressReleaseManager;
  }
  
  public void createWSPressRelease(com.ibm.itso.sab404r.publicity.dto.WSPressReleaseDTO aRelease) throws java.rmi.RemoteException{
    if (pressReleaseManager == null)
      _initPressReleaseManagerProxy();
    pressReleaseManager.createWSPressRelease(aRelease);
  }
  
  
}
