package com.ibm.itso.sal404.reporting.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

/**
 * Holds one property id. It stays 0 until setPropertyId is called, and any int, negatives
 * included, is accepted.
 */
public class ReportUsersForPropertyControlDTO implements DataTransferObjectIf {
	private int _propertyId;
	private static final long serialVersionUID = -8569660686551412639L;
public ReportUsersForPropertyControlDTO() {
	super();
}
/**
 * Getter method for the propertyId property (int).
 * @return int
 * @see #setPropertyId
 */
public int getPropertyId() {
	return _propertyId;
}
/**
 * Setter method for the propertyId property (int).
 * @param newId int
 * @see #getPropertyId
 */
public void setPropertyId(int newId) {
	_propertyId = newId;
}
}
