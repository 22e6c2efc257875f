/*
 * Service interface giving the ListingManager port's address and a port stub at that address or at
 * a given one.
 */
package com.ibm.itso.sab404r.listings.manager;

public interface ListingManagerService extends javax.xml.rpc.Service {
    public String getListingManagerAddress();

    public ListingManager getListingManager() throws javax.xml.rpc.ServiceException;

    public ListingManager getListingManager(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
