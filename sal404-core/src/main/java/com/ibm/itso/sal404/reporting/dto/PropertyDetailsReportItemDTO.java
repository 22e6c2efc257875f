package com.ibm.itso.sal404.reporting.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

import java.sql.Timestamp;

/**
 * One row of a property details report: the id, the type and status descriptions, the address
 * parts, the price, the picture URL, the creation time and the interest list count. Setters store
 * values as given, with no checks, so any String may be null or empty.
 */
public class PropertyDetailsReportItemDTO implements DataTransferObjectIf {
	/**
	 * This stays 0 until setId is called.
	 */
	private int _id;
	private String _typeDescription;
	private String _statusDescription;
	private String _addressCountryName;
	private String _addressPostCode;
	private String _addressRegion;
	private String _addressMunicipality;
	private String _addressStreetName;
	private String _addressUnitNumber;
	private String _addressPOBox;
	private String _addressBuildingNumber;
	private String _addressAdditionalText;
	/**
	 * This stays 0.0 until it is set, so an unset price cannot be told apart from a price of zero.
	 */
	private double _price;
	private String _pictureURL;
	/**
	 * Timestamp is mutable, and the getter and setter both pass the same reference, so changing
	 * the returned object changes this item too.
	 */
	private Timestamp _createdOn;
	/**
	 * This stays 0 until it is set, which is the same value as a property that is on no interest
	 * list.
	 */
	private int _addedToInterestListCount;
	/**
	 * Java serialization compares this value when it reads an instance back. Changing it makes
	 * instances written with the old value fail to load.
	 */
	private static final long serialVersionUID = 4708179426003895036L;
/**
 * Leaves every String and the Timestamp null and the numbers at 0, so callers must set each field
 * they rely on.
 */
public PropertyDetailsReportItemDTO() {
}
/**
 * Gets the addedToInterestListCount property (int) value.
 * @return The addedToInterestListCount property value.
 * @see #setAddedToInterestListCount
 */
public int getAddedToInterestListCount() {
	return _addedToInterestListCount;
}
/**
 * Gets the addressAdditionalText property (java.lang.String) value.
 * @return The addressAdditionalText property value.
 * @see #setAddressAdditionalText
 */
public java.lang.String getAddressAdditionalText() {
	return _addressAdditionalText;
}
/**
 * Gets the addressBuildingNumber property (java.lang.String) value.
 * @return The addressBuildingNumber property value.
 * @see #setAddressBuildingNumber
 */
public java.lang.String getAddressBuildingNumber() {
	return _addressBuildingNumber;
}
/**
 * Gets the addressCountryName property (java.lang.String) value.
 * @return The addressCountryName property value.
 * @see #setAddressCountryName
 */
public java.lang.String getAddressCountryName() {
	return _addressCountryName;
}
/**
 * Gets the addressMunicipality property (java.lang.String) value.
 * @return The addressMunicipality property value.
 * @see #setAddressMunicipality
 */
public java.lang.String getAddressMunicipality() {
	return _addressMunicipality;
}
/**
 * Gets the addressPOBox property (java.lang.String) value.
 * @return The addressPOBox property value.
 * @see #setAddressPOBox
 */
public java.lang.String getAddressPOBox() {
	return _addressPOBox;
}
/**
 * Gets the addressPostCode property (java.lang.String) value.
 * @return The addressPostCode property value.
 * @see #setAddressPostCode
 */
public java.lang.String getAddressPostCode() {
	return _addressPostCode;
}
/**
 * Gets the addressRegion property (java.lang.String) value.
 * @return The addressRegion property value.
 * @see #setAddressRegion
 */
public java.lang.String getAddressRegion() {
	return _addressRegion;
}
/**
 * Gets the addressStreetName property (java.lang.String) value.
 * @return The addressStreetName property value.
 * @see #setAddressStreetName
 */
public java.lang.String getAddressStreetName() {
	return _addressStreetName;
}
/**
 * Gets the addressUnitNumber property (java.lang.String) value.
 * @return The addressUnitNumber property value.
 * @see #setAddressUnitNumber
 */
public java.lang.String getAddressUnitNumber() {
	return _addressUnitNumber;
}
/**
 * Gets the createdOn property (java.sql.Timestamp) value.
 * @return The createdOn property value.
 * @see #setCreatedOn
 */
public java.sql.Timestamp getCreatedOn() {
	// Returns the stored reference itself, so callers share it with this item.
	return _createdOn;
}
/**
 * Gets the id property (int) value.
 * @return The id property value.
 * @see #setId
 */
public int getId() {
	return _id;
}
/**
 * Gets the pictureURL property (java.lang.String) value.
 * @return The pictureURL property value.
 * @see #setPictureURL
 */
public java.lang.String getPictureURL() {
	return _pictureURL;
}
/**
 * Gets the price property (double) value.
 * @return The price property value.
 * @see #setPrice
 */
public double getPrice() {
	return _price;
}
/**
 * Gets the statusDescription property (java.lang.String) value.
 * @return The statusDescription property value.
 * @see #setStatusDescription
 */
public java.lang.String getStatusDescription() {
	return _statusDescription;
}
/**
 * Gets the typeDescription property (java.lang.String) value.
 * @return The typeDescription property value.
 * @see #setTypeDescription
 */
public java.lang.String getTypeDescription() {
	return _typeDescription;
}
/**
 * Sets the addedToInterestListCount property (int) value.
 * @param addedToInterestListCount The new value for the property.
 * @see #getAddedToInterestListCount
 */
public void setAddedToInterestListCount(int addedToInterestListCount) {
	// No lower bound is enforced, so a negative count is stored unchanged.
	_addedToInterestListCount = addedToInterestListCount;
}
/**
 * Sets the addressAdditionalText property (java.lang.String) value.
 * @param addressAdditionalText The new value for the property.
 * @see #getAddressAdditionalText
 */
public void setAddressAdditionalText(java.lang.String addressAdditionalText) {
	_addressAdditionalText = addressAdditionalText;
}
/**
 * Sets the addressBuildingNumber property (java.lang.String) value.
 * @param addressBuildingNumber The new value for the property.
 * @see #getAddressBuildingNumber
 */
public void setAddressBuildingNumber(java.lang.String addressBuildingNumber) {
	_addressBuildingNumber = addressBuildingNumber;
}
/**
 * Sets the addressCountryName property (java.lang.String) value.
 * @param addressCountryName The new value for the property.
 * @see #getAddressCountryName
 */
public void setAddressCountryName(java.lang.String addressCountryName) {
	_addressCountryName = addressCountryName;
}
/**
 * Sets the addressMunicipality property (java.lang.String) value.
 * @param addressMunicipality The new value for the property.
 * @see #getAddressMunicipality
 */
public void setAddressMunicipality(java.lang.String addressMunicipality) {
	_addressMunicipality = addressMunicipality;
}
/**
 * Sets the addressPOBox property (java.lang.String) value.
 * @param addressPOBox The new value for the property.
 * @see #getAddressPOBox
 */
public void setAddressPOBox(java.lang.String addressPOBox) {
	_addressPOBox = addressPOBox;
}
/**
 * Sets the addressPostCode property (java.lang.String) value.
 * @param addressPostCode The new value for the property.
 * @see #getAddressPostCode
 */
public void setAddressPostCode(java.lang.String addressPostCode) {
	_addressPostCode = addressPostCode;
}
/**
 * Sets the addressRegion property (java.lang.String) value.
 * @param addressRegion The new value for the property.
 * @see #getAddressRegion
 */
public void setAddressRegion(java.lang.String addressRegion) {
	_addressRegion = addressRegion;
}
/**
 * Sets the addressStreetName property (java.lang.String) value.
 * @param addressStreetName The new value for the property.
 * @see #getAddressStreetName
 */
public void setAddressStreetName(java.lang.String addressStreetName) {
	_addressStreetName = addressStreetName;
}
/**
 * Sets the addressUnitNumber property (java.lang.String) value.
 * @param addressUnitNumber The new value for the property.
 * @see #getAddressUnitNumber
 */
public void setAddressUnitNumber(java.lang.String addressUnitNumber) {
	_addressUnitNumber = addressUnitNumber;
}
/**
 * Sets the createdOn property (java.sql.Timestamp) value.
 * @param createdOn The new value for the property.
 * @see #getCreatedOn
 */
public void setCreatedOn(java.sql.Timestamp createdOn) {
	_createdOn = createdOn;
}
/**
 * Sets the id property (int) value.
 * @param id The new value for the property.
 * @see #getId
 */
public void setId(int id) {
	_id = id;
}
/**
 * Sets the pictureURL property (java.lang.String) value.
 * @param pictureURL The new value for the property.
 * @see #getPictureURL
 */
public void setPictureURL(java.lang.String pictureURL) {
	_pictureURL = pictureURL;
}
/**
 * Sets the price property (double) value.
 * @param price The new value for the property.
 * @see #getPrice
 */
public void setPrice(double price) {
	// The price is stored as a double, so amounts like 0.1 are kept only approximately.
	_price = price;
}
/**
 * Sets the statusDescription property (java.lang.String) value.
 * @param statusDescription The new value for the property.
 * @see #getStatusDescription
 */
public void setStatusDescription(java.lang.String statusDescription) {
	_statusDescription = statusDescription;
}
/**
 * Sets the typeDescription property (java.lang.String) value.
 * @param typeDescription The new value for the property.
 * @see #getTypeDescription
 */
public void setTypeDescription(java.lang.String typeDescription) {
	_typeDescription = typeDescription;
}
}
