/*
 * Holds one property listing. ListingDTO_Deser fills it from XML elements, and ListingManager
 * prints it and returns its text. listingId is a primitive int and defaults to 0, while the other
 * fields stay null until set.
 */
package com.ibm.itso.sab404r.listings.dto;

import java.math.BigDecimal;

public class ListingDTO {
	private int listingId;
	private String listingAgent;
	private String listingAddress;
	private BigDecimal listingPrice;
	private String listingDescription;
	public String getListingAgent() {
		return listingAgent;
	}
	public void setListingAgent(String string) {
		listingAgent = string;
	}
	public String getListingAddress() {
		return listingAddress;
	}
	public void setListingAddress(String string) {
		listingAddress = string;
	}
	public String getListingDescription() {
		return listingDescription;
	}
	public void setListingDescription(String string) {
		listingDescription = string;
	}
	public int getListingId() {
		return listingId;
	}
	public void setListingId(int i) {
		listingId = i;
	}
	public BigDecimal getListingPrice() {
		return listingPrice;
	}
	public void setListingPrice(BigDecimal decimal) {
		listingPrice = decimal;
	}
	/**
	 * The text starts with Object's default class-name-and-hash text, followed by five labelled
	 * fields separated by *****. Null fields print as null: for example, id 7 with nothing else
	 * set gives ...*****Listing id is 7*****Listing agent is null and so on.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		
		sb.append("*****");
		sb.append("Listing id is ");
		sb.append(getListingId());
		sb.append("*****");
		sb.append("Listing agent is ");
		sb.append(getListingAgent());
		sb.append("*****");
		sb.append("Listing address is ");
		sb.append(getListingAddress());
		sb.append("*****");
		sb.append("Listing price is ");
		sb.append(getListingPrice());
		sb.append("*****");
		sb.append("Listing description is ");
		sb.append(getListingDescription());
		
		return sb.toString();
		
	}

}
