/*
 * Holds one property's values in a mutable bean. It has Integer ids for the property, its user,
 * type, status and seller, the address parts as Strings, a picture URL and a BigDecimal price.
 * Each getter returns its field and each setter replaces it without checks, so any field may be
 * null.
 */
package com.ibm.itso.sal404.propertycatalog.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

import java.math.BigDecimal;

/**
 * One property (a PROP row) as it is added, loaded and modified.
 */
public class PropertyDTO implements DataTransferObjectIf {
	private Integer id;
	private Integer userId;
	/**
	 * Type and status are held as Integer ids; the type and status descriptions appear on
	 * ResultPropertyDetailsDTO instead.
	 */
	private Integer type;
	private Integer status;
	private Integer seller;
	/**
	 * The country is kept as a code string, while ResultPropertyDetailsDTO carries a country name.
	 */
	private String countryCode;
	/**
	 * The address is split into separate optional text parts, so values such as postal codes or
	 * building numbers keep letters and leading zeros.
	 */
	private String postalCode;
	private String region;
	private String municipality;
	private String streetName;
	private String buildingNumber;
	private String unitNumber;
	private String postOfficeBox;
	private String additionalText;
	private String pictureURL;
	/**
	 * The price is an exact BigDecimal, unlike the double in ResultPropertyDetailsDTO, so
	 * converting between the two can lose precision.
	 */
	private BigDecimal price;
	private static final long serialVersionUID = 7958763928180417230L;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getSeller() {
		return seller;
	}

	public void setSeller(Integer seller) {
		this.seller = seller;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getMunicipality() {
		return municipality;
	}

	public void setMunicipality(String municipality) {
		this.municipality = municipality;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getBuildingNumber() {
		return buildingNumber;
	}

	public void setBuildingNumber(String buildingNumber) {
		this.buildingNumber = buildingNumber;
	}

	public String getUnitNumber() {
		return unitNumber;
	}

	public void setUnitNumber(String unitNumber) {
		this.unitNumber = unitNumber;
	}

	public String getPostOfficeBox() {
		return postOfficeBox;
	}

	public void setPostOfficeBox(String postOfficeBox) {
		this.postOfficeBox = postOfficeBox;
	}

	public String getAdditionalText() {
		return additionalText;
	}

	public void setAdditionalText(String additionalText) {
		this.additionalText = additionalText;
	}

	public String getPictureURL() {
		return pictureURL;
	}

	public void setPictureURL(String pictureURL) {
		this.pictureURL = pictureURL;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}
}
