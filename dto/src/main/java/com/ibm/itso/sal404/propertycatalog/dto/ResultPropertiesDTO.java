/*
 * Mutable bean for one property row in a search result. It holds the id, price and seller, the
 * type and status descriptions, the seller's user name and real names, and the street name. Each
 * accessor only stores or returns its field.
 */
package com.ibm.itso.sal404.propertycatalog.dto;

/**
 * Bean transfer object for one property found by a search, as the search service returns it.
 */
public class ResultPropertiesDTO {

	/**
	 * Primitive, so an unset id reads as 0.
	 */
	private int id;
	/**
	 * A primitive double, so an unset price reads as 0.0.
	 */
	private double price;
	/**
	 * Integer, unlike id, so a property with no seller can hold null.
	 */
	private Integer seller;
	private String userName;
	private String typeDescription;
	private String firstName;
	private String statusDescription;
	private String lastName;
	private String addressStreetName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public Integer getSeller() {
		return seller;
	}

	public void setSeller(Integer seller) {
		this.seller = seller;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getTypeDescription() {
		return typeDescription;
	}

	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getAddressStreetName() {
		return addressStreetName;
	}

	public void setAddressStreetName(String addressStreetName) {
		this.addressStreetName = addressStreetName;
	}

}
