/*
 * Remote interface for adding and changing a listing; each operation takes a ListingDTO and
 * returns a String.
 */
package com.ibm.itso.sab404r.listings.manager;

import com.ibm.itso.sab404r.listings.dto.ListingDTO;

public interface ListingManager extends java.rmi.Remote {
    public java.lang.String addListing(ListingDTO aListing) throws java.rmi.RemoteException;
    public java.lang.String changeListing(ListingDTO aListing)
        throws java.rmi.RemoteException;
}
