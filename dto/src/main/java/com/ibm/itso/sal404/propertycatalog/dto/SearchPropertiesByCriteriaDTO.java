package com.ibm.itso.sal404.propertycatalog.dto;

/**
 * Bean transfer object for the criteria of a property search; every criterion travels as a string.
 */
public class SearchPropertiesByCriteriaDTO {

	private String propertyTypeId;
	private String minPrice;
	private String maxPrice;
	private String postalCode;

	public String getPropertyTypeId() {
		return propertyTypeId;
	}

	public void setPropertyTypeId(String propertyTypeId) {
		this.propertyTypeId = propertyTypeId;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

}
