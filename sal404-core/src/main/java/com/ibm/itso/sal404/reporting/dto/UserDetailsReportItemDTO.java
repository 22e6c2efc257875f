package com.ibm.itso.sal404.reporting.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

/**
 * One row of a user details report: the name, the contact details and three flags. Setters store
 * values unchecked.
 */
public class UserDetailsReportItemDTO implements DataTransferObjectIf {
	private String _firstName;
	private String _lastName;
	/**
	 * No format check is made, so any String, null included, is kept.
	 */
	private String _emailAddress;
	/**
	 * This is stored as a plain String, and nothing checks that it is a well-formed URL.
	 */
	private String _webURL;
	private String _phoneNumber;
	/**
	 * The boolean getters use the JavaBeans is prefix, so the properties are named active,
	 * emailRequested and brochureRequested.
	 */
	private boolean _active;
	private boolean _emailRequested;
	private boolean _brochureRequested;
	/**
	 * Java serialization checks this value on read. Changing it stops previously written instances
	 * from loading.
	 */
	private static final long serialVersionUID = 5456688836907911381L;
/**
 * Leaves all Strings null and all three flags false.
 */
public UserDetailsReportItemDTO() {
}
/**
 * Getter method for the active property (boolean).
 * @return boolean
 * @see #setActive
 */
public boolean isActive() {
	return _active;
}
/**
 * Getter method for the brochureRequested property (boolean).
 * @return boolean
 * @see #setBrochureRequested
 */
public boolean isBrochureRequested() {
	return _brochureRequested;
}
/**
 * Getter method for the emailAddress property (String).
 * @return java.lang.String
 * @see #setEmailAddress
 */
public String getEmailAddress() {
	return _emailAddress;
}
/**
 * Getter method for the emailRequested property (boolean).
 * @return boolean
 * @see #setEmailRequested
 */
public boolean isEmailRequested() {
	return _emailRequested;
}
/**
 * Getter method for the firstName property (String).
 * @return java.lang.String
 * @see #setFirstName
 */
public String getFirstName() {
	return _firstName;
}
/**
 * Getter method for the lastName property (String).
 * @return java.lang.String
 * @see #setLastName
 */
public String getLastName() {
	return _lastName;
}
/**
 * Getter method for the phoneNumber property (String).
 * @return java.lang.String
 * @see #setPhoneNumber
 */
public String getPhoneNumber() {
	return _phoneNumber;
}
/**
 * Getter method for the webURL property (String).
 * @return java.lang.String
 * @see #setWebURL
 */
public String getWebURL() {
	return _webURL;
}
/**
 * Setter method for the active property (boolean).
 * @param newValue boolean
 * @see #isActive
 */
public void setActive(boolean newValue) {
	_active = newValue;
}
/**
 * Setter method for the brochureRequested property (boolean).
 * @param newValue boolean
 * @see #isBrochureRequested
 */
public void setBrochureRequested(boolean newValue) {
	_brochureRequested = newValue;
}
/**
 * Setter method for the emailAddress property (String).
 * @param newValue java.lang.String
 * @see #getEmailAddress
 */
public void setEmailAddress(String newValue) {
	_emailAddress = newValue;
}
/**
 * Setter method for the emailRequested property (boolean).
 * @param newValue boolean
 * @see #isEmailRequested
 */
public void setEmailRequested(boolean newValue) {
	_emailRequested = newValue;
}
/**
 * Setter method for the firstName property (String).
 * @param newValue java.lang.String
 * @see #getFirstName
 */
public void setFirstName(String newValue) {
	_firstName = newValue;
}
/**
 * Setter method for the lastName property (String).
 * @param newValue java.lang.String
 * @see #getLastName
 */
public void setLastName(String newValue) {
	_lastName = newValue;
}
/**
 * Setter method for the phoneNumber property (String).
 * @param newValue java.lang.String
 * @see #getPhoneNumber
 */
public void setPhoneNumber(String newValue) {
	_phoneNumber = newValue;
}
/**
 * Setter method for the webURL property (String).
 * @param newValue java.lang.String
 * @see #getWebURL
 */
public void setWebURL(String newValue) {
	_webURL = newValue;
}
}
