package com.ibm.itso.sal404.user.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * This class represents a User details data transfer.
 */
public final class UserDetailsDTO implements Serializable {

	// --- Class Attributes -----------------------------------------------------

	/** The unique ID of the User. */
	private Integer id = null;
	/** The username of the User. */
	private String userName = null;
	/** The password of the User. */
	private String password = null;
	/** The role of the User. */
	private String role = null;
	/** The title of the User. */
	private String title = null;
	/** The first name of the User. */
	private String firstName = null;
	/** The last name of the User. */
	private String lastName = null;
	/** The email address of the User. */
	private String emailAddress = null;
	/** The home page URL of the User. */
	private String websiteURL = null;
	/** The phome number of the User. */
	private String phoneNumber = null;
	/** A flag used to determine if this User is currently active. */
	private Boolean active;
    /** The date this User was created. */
    private Date createdOn = null;

	/** A flag used to determine if this User needs to be deleted. */
	private boolean delete = false;

    /** The user address of the User. */
	private UserAddrDTO userAddrDTO = new UserAddrDTO();

	/** The serial version UID to ensure serialization compatibility */
	private static final long serialVersionUID = 1581613988681614613L;

	// --- Instance Invocation --------------------------------------------------

	/**
	 * Returns the active flag of the User
	 * @return The active flag of the User
	 */
	public Boolean isActive() {
		// isActive and getActive read the same field. It has no initial value, so both return null
		// until setActive is called.
		return active;
	}

	/**
	 * Returns the email address of the User
	 * @return The email address of the User
	 */
	public String getEmailAddr() {
		// The accessors are named EmailAddr while the field is emailAddress, so JavaBeans-based
		// tools see a property named emailAddr.
		return emailAddress;
	}

	/**
	 * Returns the first name of the User
	 * @return The first name of the User
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Returns the ID of the User
	 * @return The ID of the User
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * Returns the last name of the User
	 * @return The last name of the User
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Returns the password of the User
	 * @return The password of the User
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Returns the phone number of the User
	 * @return The phone number of the User
	 */
	public String getPhoneNum() {
		// Exposed as the property phoneNum, not phoneNumber.
		return phoneNumber;
	}

	/**
	 * Returns the role of the User
	 * @return The role of the User
	 */
	public String getRole() {
		return role;
	}

	/**
	 * Returns the title of the User
	 * @return The title of the User
	 */
	public String getTitle() {
		// No column selected by UserSearchDAO fills title; it holds only what setTitle stores.
		return title;
	}

	/**
	 * Returns the user name of the User
	 * @return The user name of the User
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Returns the Web URL of the User
	 * @return The Web URL of the User
	 */
	public String getWebURL() {
		// Exposed as the property webURL, not websiteURL.
		return websiteURL;
	}

	/**
	 * Sets the active flag of the User
	 * @param newActive The active flag of the User
	 */
	public void setActive(Boolean newActive) {
		// Null is accepted and leaves the flag unset for both active getters.
		active = newActive;
	}

	/**
	 * Sets the email address of the User
	 * @param newEmailAddr The email address of the User
	 */
	public void setEmailAddr(String newEmailAddr) {
		emailAddress = newEmailAddr;
	}

	/**
	 * Sets the first name of the User
	 * @param newFirstName The first name of the User
	 */
	public void setFirstName(String newFirstName) {
		firstName = newFirstName;
	}

	/**
	 * Sets the ID of the User
	 * @param newId The ID of the User
	 */
	public void setId(Integer newId) {
		// This is the user id, separate from both address ids reached through setAddrId and
		// setUserAddrId.
		id = newId;
	}

	/**
	 * Sets the last name of the User
	 * @param newLastName The last name of the User
	 */
	public void setLastName(String newLastName) {
		lastName = newLastName;
	}

	/**
	 * Sets the password of the User
	 * @param newPassword The password of the User
	 */
	public void setPassword(String newPassword) {
		password = newPassword;
	}

	/**
	 * Sets the phone number of the User
	 * @param newPhoneNum The phone number of the User
	 */
	public void setPhoneNum(String newPhoneNum) {
		phoneNumber = newPhoneNum;
	}

	/**
	 * Sets the role of the User
	 * @param newRole The role of the User
	 */
	public void setRole(String newRole) {
		role = newRole;
	}

	/**
	 * Sets the title of the User
	 * @param newTitle The title of the User
	 */
	public void setTitle(String newTitle) {
		title = newTitle;
	}

	/**
	 * Sets the user name of the User
	 * @param newUserName The user name of the User
	 */
	public void setUserName(String newUserName) {
		userName = newUserName;
	}

	/**
	 * Sets the Web URL of the User
	 * @param newWebURL of the User
	 */
	public void setWebURL(String newWebURL) {
		websiteURL = newWebURL;
	}

	/**
	 * Gets the date this User was created
	 * @return The date the User was created
	 */
	public Date getCreatedOn() {
		// This is the creation date of the user itself; getCrdOn below gives the creation date of
		// the address.
		return this.createdOn;
	}

	/**
	 * Sets the date this User was created
	 * @param newCreatedOn The date the User was created
	 */
	public void setCreatedOn(Date newCreatedOn) {
		// The Date is stored by reference, so later changes to the caller's Date object show up
		// here.
		this.createdOn = newCreatedOn;
	}
	/**
	 * Gets the active flag of the user
	 * @return The active flag of the user
	 */
	public Boolean getActive() {
		// JavaBeans treats is-prefixed getters as readers only for primitive boolean, so getActive
		// is the reader of the active property.
		return active;
	}

	/**
	 * Gets the delete flag of the user
	 * @return The delete flag of the user
	 */
	public boolean getDelete() {
		// getDelete and isDelete both read the same flag, which starts as false.
		return delete;
	}

	/**
	 * Sets the delete flag of the user. If true the user will be removed from the database
	 * @param newDelete The delete flag of the user
	 */
	public void setDelete(boolean newDelete) {
		delete = newDelete;
	}

    /**
	 * Gets the delete flag of the user
	 * @return The delete flag of the user
	 */
	public boolean isDelete() {
		return delete;
	}


	/**
	 * Gets the userAddrDTO
	 * @return Returns a UserAddrDTO
	 */
	public UserAddrDTO getUserAddrDTO() {
		// Starts as an empty UserAddrDTO, so the address accessors below work without any setup.
		return userAddrDTO;
	}

	/**
	 * Sets the userAddrDTO
	 * @param userAddrDTO The userAddrDTO to set
	 */
	public void setUserAddrDTO(UserAddrDTO userAddrDTO) {
		// The address accessors all go through this reference, so a null here makes each of them
		// throw NullPointerException. The object is stored, not copied, and is serialized with
		// this DTO, so its class has to stay serializable.
		this.userAddrDTO = userAddrDTO;
	}

	/**
	 * Gets the address name of the address of the User
	 * @return The address name of the address of the User
	 */
	public String getAddrName() {
		// The address accessors hold no value of their own; they read and write the current
		// userAddrDTO.
		return this.userAddrDTO.getAddrName();
	}

	/**
	 * Gets the additional text of the address of the User
	 * @return The additional text of the address of the User
	 */
	public String getAddrAddltext() {
		return this.userAddrDTO.getAddrAddltext();
	}

	/**
	 * Gets the ID of the address of the User
	 * @return The ID of this address of the User
	 */
	public Integer getAddrId() {
		// Calls getAddrId, while getUserAddrId below calls getId; the two reach different members
		// of UserAddrDTO and should not be swapped.
		return this.userAddrDTO.getAddrId();
	}

	/**
	 * Gets the building number of the address of the User
	 * @return The building number of the address of the User
	 */
	public String getAddrBldNum() {
		return this.userAddrDTO.getAddrBldNum();
	}

	/**
	 * Gets the country code of the address of the User
	 * @return The country code of the address of the User
	 */
	public String getAddrCntryCode() {
		return this.userAddrDTO.getAddrCntryCode();
	}

	/**
	 * Gets the date this address was created on
	 * @return The date this address was created on
	 */
	public Date getCrdOn() {
		return this.userAddrDTO.getCrdOn();
	}

	/**
	 * Gets the Id of the address of the User
	 * @return The Id of the address of the User
	 */
	public Integer getUserAddrId() {
		// Reads UserAddrDTO.getId, not getAddrId; see getAddrId above.
		return this.userAddrDTO.getId();
	}

	/**
	 * Gets the municipality of the address of the User
	 * @return The municipality of the address of the User
	 */
	public String getAddrMuni() {
		return this.userAddrDTO.getAddrMuni();
	}

	/**
	 * Gets the PO box number of the address of the User
	 * @return The PO box number of the address of the User
	 */
	public String getAddrPoBox() {
		return this.userAddrDTO.getAddrPoBox();
	}

	/**
	 * Gets the postal code number of the address of the User
	 * @return The postal code number of the address of the User
	 */
	public String getAddrPostCode() {
		return this.userAddrDTO.getAddrPostCode();
	}

	/**
	 * Gets the region of the address of the User
	 * @return The region of the address of the User
	 */
	public String getAddrRgn() {
		return this.userAddrDTO.getAddrRgn();
	}

	/**
	 * Gets the street name of the address of the User
	 * @return The street name of the address of the User
	 */
	public String getAddrStreetName() {
		// Delegates to getStreetName, whereas setAddrStreetName delegates to setAddrStreetName.
		return this.userAddrDTO.getStreetName();
	}

	/**
	 * Gets the unit number of the address of the User
	 * @return The unit number of the address of the User
	 */
	public String getAddrUnitNum() {
		return this.userAddrDTO.getAddrUnitNum();
	}

	/**
	 * Sets the address name of the address of the User
	 * @param newAddrName The address name of the address of the User
	 */
	public void setAddrName(String newAddrName) {
		this.userAddrDTO.setAddrName(newAddrName);
	}

	/**
	 * Sets the additional text of the address of the User
	 * @param newAddrAddltext The additional text of the address of the User
	 */
	public void setAddrAddltext(String newAddrAddltext) {
		this.userAddrDTO.setAddrAddltext(newAddrAddltext);
	}

	/**
	 * Sets the ID of the address of the User
	 * @param newIdAddr The ID of this address of the User
	 */
	public void setAddrId(Integer newIdAddr) {
		// Goes to UserAddrDTO.setAddrId; setUserAddrId goes to setId instead.
		this.userAddrDTO.setAddrId(newIdAddr);
	}

	/**
	 * Sets the building number of the address of the User
	 * @param newAddrBldNum The building number of the address of the User
	 */
	public void setAddrBldNum(String newAddrBldNum) {
		this.userAddrDTO.setAddrBldNum(newAddrBldNum);
	}

	/**
	 * Sets the country code of the address of the USer
	 * @param newAddrCntryCode The country code of the address of the User
	 */
	public void setAddrCntryCode(String newAddrCntryCode) {
		this.userAddrDTO.setAddrCntryCode(newAddrCntryCode);
	}

	/**
	 * Sets the date this address of the User was created on
	 * @param newCrdOn The date this address with ID was created on
	 */
	public void setCrdOn(Date newCrdOn) {
		// Sets the address creation date, not the user's createdOn.
		this.userAddrDTO.setCrdOn(newCrdOn);
	}

	/**
	 * Sets the ID of this address of the User
	 * @param newId The ID of this address of the User
	 */
	public void setUserAddrId(Integer newId) {
		this.userAddrDTO.setId(newId);
	}

	/**
	 * Sets the municipality of the address of the User
	 * @param newAddrMuni The municipality of the address of the User
	 */
	public void setAddrMuni(String newAddrMuni) {
		this.userAddrDTO.setAddrMuni(newAddrMuni);
	}

	/**
	 * Sets the PO box o the address of the User
	 * @param newAddrPoBox The PO Box of the address of the User
	 */
	public void setAddrPoBox(String newAddrPoBox) {
		this.userAddrDTO.setAddrPoBox(newAddrPoBox);
	}

	/**
	 * Sets the postal code number of the address of the User
	 * @param newAddrPostCode The postal code number of the address of the User
	 */
	public void setAddrPostCode(String newAddrPostCode) {
		this.userAddrDTO.setAddrPostCode(newAddrPostCode);
	}

	/**
	 * Sets the region of the address of the User
	 * @param newAddrRgn The region of the sddress of the User
	 */
	public void setAddrRgn(String newAddrRgn) {
		this.userAddrDTO.setAddrRgn(newAddrRgn);
	}

	/**
	 * Sets the street name of the address of the User
	 * @param newAddrStreetName The street name of the address of the User
	 */
	public void setAddrStreetName(String newAddrStreetName) {
		this.userAddrDTO.setAddrStreetName(newAddrStreetName);
	}

	/**
	 * Sets the unit number of the address of the User
	 * @param newAddrUnitNum The unit number of the address of the User
	 */
	public void setAddrUnitNum(String newAddrUnitNum) {
		this.userAddrDTO.setAddrUnitNum(newAddrUnitNum);
	}

}
