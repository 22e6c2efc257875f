/*
 * Remote interface declaring the same two listing methods, with matching signatures, that
 * ListingManager has.
 */
package com.ibm.itso.sab404r.listings.manager;

public interface ListingManager_SEI extends java.rmi.Remote {
    public java.lang.String addListing(com.ibm.itso.sab404r.listings.dto.ListingDTO aListingDTO);
    public java.lang.String changeListing(com.ibm.itso.sab404r.listings.dto.ListingDTO aListingDTO);
}
