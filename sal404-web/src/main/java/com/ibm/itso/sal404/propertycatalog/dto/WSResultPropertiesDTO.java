/*
 * Carries one property found by a search with every value, the id and price included, as a String,
 * so a web-service client receives only text and must parse any number itself. Unlike the other
 * DTO classes in this package, it does not implement DataTransferObjectIf. Getters and setters
 * store and return values unchanged, and all fields start null.
 */
package com.ibm.itso.sal404.propertycatalog.dto;

/**
 * One property found by a search, with every value as a String, for a web-service client.
 */
public class WSResultPropertiesDTO {
	private String id;
	/**
	 * Holds whatever text the caller set. Nothing here checks that it is numeric.
	 */
	private String price;
	private String userName;
	private String typeDescription;
	private String firstName;
	private String statusDescription;
	private String lastName;
	private String addressStreetName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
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
