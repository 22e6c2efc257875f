/*
 * Wraps a ListingManager port and resolves it lazily. It tries a JNDI service reference first when
 * enabled, then falls back to a locator, and finally aligns the stub's endpoint address with the
 * one stored here. Each business method resolves again when no port is held, so a change made
 * through useJNDI takes effect on the next call.
 */
package com.ibm.itso.sab404r.listings.manager;

import com.ibm.itso.sab404r.listings.dto.ListingDTO;

public class ListingManagerProxy implements com.ibm.itso.sab404r.listings.manager.ListingManager {
    private boolean _useJNDI = true;;
    private String _endpoint = null;
    private com.ibm.itso.sab404r.listings.manager.ListingManager listingManager = null;

    public ListingManagerProxy() {
        _initListingManagerProxy();
    }

    /**
     * A naming or service failure in either lookup is swallowed and leaves listingManager null, so
     * a JNDI miss falls through to the locator.
     */
    private void _initListingManagerProxy() {
        if (_useJNDI) {
            try {
                javax.naming.InitialContext ctx;
                ctx = new javax.naming.InitialContext();
                com.ibm.itso.sab404r.listings.manager.ListingManagerService service;
                service = (com.ibm.itso.sab404r.listings.manager.ListingManagerService)ctx.lookup("java:comp/env/service/ListingManagerService");
                listingManager = service.getListingManager();
            } catch (javax.naming.NamingException namingException) {
            }
            catch (javax.xml.rpc.ServiceException serviceException) {
            }
        }
        if (listingManager == null) {
            try {
                listingManager = (new com.ibm.itso.sab404r.listings.manager.ListingManagerServiceLocator()).getListingManager();
            }
            catch (javax.xml.rpc.ServiceException serviceException) {
            }
        }
        // An endpoint set earlier through setEndpoint is pushed into the new stub. Otherwise the
        // stub's own address is read back, so that getEndpoint reports it.
        if (listingManager != null) {
            if (_endpoint != null)
                ((javax.xml.rpc.Stub)listingManager)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
            else
                _endpoint = (String)((javax.xml.rpc.Stub)listingManager)._getProperty("javax.xml.rpc.service.endpoint.address");
        }
    }


    /**
     * Clearing the port forces the next getListingManager or business call to resolve it again
     * under the new mode.
     */
    public void useJNDI(boolean useJNDI) {
        _useJNDI = useJNDI;
        listingManager = null;
    }

    public String getEndpoint() {
        return _endpoint;
    }

    /**
     * With no port yet, the stored address is applied later, when the port is resolved.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (listingManager != null)
            ((javax.xml.rpc.Stub)listingManager)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }

    public com.ibm.itso.sab404r.listings.manager.ListingManager getListingManager() {
        if (listingManager == null)
            _initListingManagerProxy();
        return listingManager;
    }

    public java.lang.String addListing(ListingDTO aListing) throws java.rmi.RemoteException{
        if (listingManager == null)
            _initListingManagerProxy();
        return listingManager.addListing(aListing);
    }

    public java.lang.String changeListing(ListingDTO aListing) throws java.rmi.RemoteException{
        if (listingManager == null)
            _initListingManagerProxy();
        return listingManager.changeListing(aListing);
    }


}
