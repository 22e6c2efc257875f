/*
 * Declares the JAX-RPC service that hands out PropertyCatalogServices stubs, either at its default
 * address or at a given port address.
 */
package com.ibm.itso.sal404.propertycatalog;

public interface PropertyCatalogServicesService extends javax.xml.rpc.Service {

/**
 * PropertyCatalogServices Web Service.
 * 
 *       Property Catalog services.
 */
    public String getPropertyCatalogServicesAddress();

    public PropertyCatalogServices getPropertyCatalogServices() throws javax.xml.rpc.ServiceException;

    public PropertyCatalogServices getPropertyCatalogServices(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
