package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.itso.sab404r.listings.dto.ListingDTO;
import com.ibm.itso.sab404r.listings.manager.ListingManagerProxy;

import java.rmi.RemoteException;

	/*This class is an interface to call the Listing Service Application, mainly used
	 * to add new listings or change existing ones
	 */
public class ListingServiceDAO {
    /**
     * A new proxy is made per call. RemoteException passes to the caller, and the proxy's string
     * result is returned unchanged.
     */
    public String addListing(ListingDTO aListing) throws RemoteException {
        ListingManagerProxy listProxy = new ListingManagerProxy();
        return listProxy.addListing(aListing);
    }

    public String changeListing(ListingDTO aListing) throws RemoteException {
        ListingManagerProxy listProxy = new ListingManagerProxy();
        return listProxy.changeListing(aListing);
    }
}
