/*
 * Client-side wrapper that gets a PropertyCatalogServices stub and forwards calls to it. The stub
 * is looked up through JNDI when _useJNDI is set, and through the generated locator otherwise or
 * if that lookup fails. It is then reconciled with _endpoint. The stub is built once at
 * construction and again lazily whenever useJNDI has cleared it. setEndpoint and useJNDI change
 * the shared fields, which the next initialization reads.
 */
package com.ibm.itso.sal404.propertycatalog;

public class PropertyCatalogServicesProxy implements PropertyCatalogServices {
  private boolean _useJNDI = true;
  private String _endpoint = null;
  private PropertyCatalogServices propertyCatalogServices = null;
  
  public PropertyCatalogServicesProxy() {
    _initPropertyCatalogServicesProxy();
  }
  
  /**
   * Lookup failures are swallowed, so if neither source yields a stub the field stays null and
   * getPropertyCatalogServices returns null.
   */
  private void _initPropertyCatalogServicesProxy() {
    if (_useJNDI) {
    try {
        javax.naming.InitialContext ctx = new javax.naming.InitialContext();
        com.ibm.itso.sal404.propertycatalog.PropertyCatalogServicesService service = (com.ibm.itso.sal404.propertycatalog.PropertyCatalogServicesService)ctx.lookup("java:comp/env/service/PropertyCatalogServicesService");
        propertyCatalogServices = service.getPropertyCatalogServices();
    }
    catch (javax.naming.NamingException namingException) { /* Failure. We will try to locate the service some other way... */ }
    catch (javax.xml.rpc.ServiceException serviceException) { /* Failure. We will try to locate the service some other way... */ }
    }
    // Runs after a failed JNDI lookup and also when JNDI is switched off.
    if (propertyCatalogServices == null) {
    try {
        com.ibm.itso.sal404.propertycatalog.PropertyCatalogServicesServiceLocator serviceLocator = new com.ibm.itso.sal404.propertycatalog.PropertyCatalogServicesServiceLocator();
        propertyCatalogServices = serviceLocator.getPropertyCatalogServices();
    }
    catch (javax.xml.rpc.ServiceException serviceException) { /* Failure. No valid source of the service to use... */ }
    }
    
    // An address set earlier through setEndpoint is pushed onto the new stub; otherwise the stub's
    // own address is read back so getEndpoint reports it.
    if (propertyCatalogServices != null) {
      if (_endpoint != null)
        ((javax.xml.rpc.Stub)propertyCatalogServices)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
      else
        _endpoint = (String)((javax.xml.rpc.Stub)propertyCatalogServices)._getProperty("javax.xml.rpc.service.endpoint.address");
    }
  }
  
  /**
   * Dropping the stub makes the next getPropertyCatalogServices or searchByCriteria call rebuild
   * it with the new lookup choice.
   */
  public void useJNDI(boolean jndi) {
    _useJNDI = jndi;
    propertyCatalogServices = null;
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * With no stub yet, the address is only stored and gets applied by the next initialization.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (propertyCatalogServices != null)
      ((javax.xml.rpc.Stub)propertyCatalogServices)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public PropertyCatalogServices getPropertyCatalogServices() {
    if (propertyCatalogServices == null)
      _initPropertyCatalogServicesProxy();
    return propertyCatalogServices;
  }
  
  /**
   * Rebuilds the stub first if it was cleared, then delegates the call unchanged.
   */
  public com.ibm.itso.sal404.propertycatalog.dto.ResultPropertiesDTO[] searchByCriteria(com.ibm.itso.sal404.propertycatalog.dto.SearchPropertiesByCriteriaDTO searchByCriteriaDTO) throws java.rmi.RemoteException, com.ibm.itso.sal404.common.exception.ApplicationException{
    if (propertyCatalogServices == null)
      _initPropertyCatalogServicesProxy();
    return propertyCatalogServices.searchByCriteria(searchByCriteriaDTO);
  }
  
  
}
