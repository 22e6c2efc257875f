/*
 * Each method prints the received listing and returns its toString text; neither stores or changes
 * anything.
 */
package com.ibm.itso.sab404r.listings.manager;

import com.ibm.itso.sab404r.listings.dto.ListingDTO;

public class ListingManager {

	public String addListing(ListingDTO aListing) {

		System.out.println("Listing added is " + aListing);

		return aListing.toString();
	}

	public String changeListing(ListingDTO aListing) {
		System.out.println("Listing changed is " + aListing);

		return aListing.toString();
	}

}
