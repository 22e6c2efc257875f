/*
 * Gathers everything shown about one property in a flat bean: address parts, picture URL, price,
 * country name, type and status descriptions, the agent's names, and the features. Unlike
 * PropertyDTO, it holds descriptions and names rather than ids, and the price as a double. Each
 * field is set on its own through its setter, without checks. Only the price has a value (0.0)
 * before it is set; every other field starts null.
 */
package com.ibm.itso.sal404.propertycatalog.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

import java.util.Vector;

/**
 * The details of one property as they are shown: address, price, country, type, status, agent
 * and the features (a Vector of ResultPropertyFeaturesDTO).
 */
public class ResultPropertyDetailsDTO implements DataTransferObjectIf {
	private String addressAdditionalText;
	private String addressBuildingNumber;
	private String addressMunicipality;
	private String addressPOBox;
	private String addressPostCode;
	private String addressRegion;
	private String addressStreetName;
	private String addressUnitNumber;
	private String pictureURL;
	/**
	 * A primitive double, so an unset price reads as 0.0 rather than null. Decimal amounts such as
	 * 0.1 are stored as the nearest binary value, not exactly.
	 */
	private double price;
	private String countryName;
	private String userName;
	private String statusDescription;
	private String typeDescription;
	private String firstName;
	private String lastName;
	/**
	 * A raw Vector, so nothing checks that its elements are ResultPropertyFeaturesDTO. Readers
	 * must cast each element, and the field is null until setPropertyFeatures is called.
	 */
	private Vector propertyFeatures;
	private static final long serialVersionUID = 6333689704779774935L;

	public String getAddressAdditionalText() {
		return addressAdditionalText;
	}

	public void setAddressAdditionalText(String addressAdditionalText) {
		this.addressAdditionalText = addressAdditionalText;
	}

	public String getAddressBuildingNumber() {
		return addressBuildingNumber;
	}

	public void setAddressBuildingNumber(String addressBuildingNumber) {
		this.addressBuildingNumber = addressBuildingNumber;
	}

	public String getAddressMunicipality() {
		return addressMunicipality;
	}

	public void setAddressMunicipality(String addressMunicipality) {
		this.addressMunicipality = addressMunicipality;
	}

	public String getAddressPOBox() {
		return addressPOBox;
	}

	public void setAddressPOBox(String addressPOBox) {
		this.addressPOBox = addressPOBox;
	}

	public String getAddressPostCode() {
		return addressPostCode;
	}

	public void setAddressPostCode(String addressPostCode) {
		this.addressPostCode = addressPostCode;
	}

	public String getAddressRegion() {
		return addressRegion;
	}

	public void setAddressRegion(String addressRegion) {
		this.addressRegion = addressRegion;
	}

	public String getAddressStreetName() {
		return addressStreetName;
	}

	public void setAddressStreetName(String addressStreetName) {
		this.addressStreetName = addressStreetName;
	}

	public String getAddressUnitNumber() {
		return addressUnitNumber;
	}

	public void setAddressUnitNumber(String addressUnitNumber) {
		this.addressUnitNumber = addressUnitNumber;
	}

	public String getPictureURL() {
		return pictureURL;
	}

	public void setPictureURL(String pictureURL) {
		this.pictureURL = pictureURL;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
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

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Returns the stored Vector itself, so changes a caller makes to it show in this object.
	 */
	public Vector getPropertyFeatures() {
		return propertyFeatures;
	}

	/**
	 * Keeps the caller's Vector rather than a copy, so later changes by the caller appear here.
	 */
	public void setPropertyFeatures(Vector propertyFeatures) {
		this.propertyFeatures = propertyFeatures;
	}
}
