/*
 * Carries one user's account and profile data plus an address, as a mutable, serializable object
 * with no validation. The address lives in an owned UserAddrDTO created with each instance. The
 * addr-prefixed accessors near the end forward to it, so callers can read and write address fields
 * on this object without handling the nested one. Replacing that nested object through
 * setUserAddrDTO redirects every forwarded accessor to the new instance.
 */
package com.ibm.itso.sal404.user.dto;

import java.io.Serializable;
import java.util.Date;

public final class UserDetailsDTO implements Serializable{

	private Integer id = null;
	private String userName = null;
	private String password  = null;		
	private String role = null;
	private String title = null;
	private String firstName = null;
	private String lastName = null;
	private String emailAddress = null;
	private String websiteURL = null;
	private String phoneNumber = null;
	/**
	 * It has no initializer, but as an object field it still starts null, so isActive and
	 * getActive both return null until setActive is called; unboxing that result into a boolean
	 * would throw.
	 */
	private Boolean active;
	private Date createdOn = null;
	/**
	 * Primitive, so it defaults to false and is never null; getDelete and isDelete return the same
	 * value.
	 */
	private boolean delete = false;
	/**
	 * Created eagerly so the forwarding accessors work on a fresh instance without any setup.
	 */
	private UserAddrDTO userAddrDTO = new UserAddrDTO();
	private static final long serialVersionUID = 1581613988681614613L;
	
	public UserDetailsDTO() {
		super();
	}
	
	public Boolean isActive() {
		return active;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public String getFirstName() {
		return firstName;
	}
	public Integer getId() {
		return id;
	}
	public String getLastName() {
		return lastName;
	}
	public String getPassword() {
		return password;
	}
	public String getPhoneNum() {
		return phoneNumber;
	}
	public String getRole() {
		return role;
	}
	public String getTitle() {
		return title;
	}
	public String getUserName() {
		return userName;
	}
	public String getWebURL() {
		return websiteURL;
	}
	public void setActive(final Boolean val) {
			active = val;
	}
	/**
	 * The setter is setEmailAddr while the getter is getEmailAddress, so bean introspection treats
	 * them as two different properties.
	 */
	public void setEmailAddr(final String val) {
		emailAddress = val;
	}
	public void setFirstName(final String val) {
			firstName = val;
	}
	public void setId(final Integer val) {
			id = val;
	}
	public void setLastName(final String val) {
			lastName = val;
	}
	public void setPassword(final String val) {
			password = val;
	}
	public void setPhoneNum(final String val) {
			phoneNumber = val;
	}
	public void setRole(final String val) {
			role = val;
	}
	public void setTitle(final String val) {
			title = val;
	}
	public void setUserName(final String val) {
			userName = val;
	}
	public void setWebURL(final String val) {
			websiteURL = val;
	}

	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

	public Boolean getActive() {
		return active;
	}

	public boolean getDelete() {
		return delete;
	}

	public void setDelete(boolean delete) {
		this.delete = delete;
	}

	public boolean isDelete() {
		return delete;
	}

	public UserAddrDTO getUserAddrDTO() {
		return userAddrDTO;
	}

	/**
	 * The passed object becomes shared with the caller, and a null here makes every forwarding
	 * accessor below throw NullPointerException.
	 */
	public void setUserAddrDTO(UserAddrDTO userAddrDTO) {
		this.userAddrDTO = userAddrDTO;
	}

	public String getAddrName() {
		return userAddrDTO.getAddrName();
	}

	public String getAddrAddltext() {
		return userAddrDTO.getAddrAddltext();
	}

	/**
	 * Forwards the address record's addrId, while getUserAddrId forwards its separate id field;
	 * keep the two apart when mapping keys.
	 */
	public Integer getAddrId() {
		return userAddrDTO.getAddrId();
	}

	public String getAddrBldNum() {
		return userAddrDTO.getAddrBldNum();
	}

	public String getAddrCntryCode() {
		return userAddrDTO.getAddrCntryCode();
	}

	public Date getCrdOn() {
		return userAddrDTO.getCrdOn();
	}

	public Integer getUserAddrId() {
		return userAddrDTO.getId();
	}

	public String getAddrMuni() {
		return userAddrDTO.getAddrMuni();
	}

	public String getAddrPoBox() {
		return userAddrDTO.getAddrPoBox();
	}

	public String getAddrPostCode() {
		return userAddrDTO.getAddrPostCode();
	}

	public String getAddrRgn() {
		return userAddrDTO.getAddrRgn();
	}

	public String getAddrStreetName() {
		return userAddrDTO.getStreetName();
	}

	public String getAddrUnitNum() {
		return userAddrDTO.getAddrUnitNum();
	}

	public void setAddrName(final String val) {
		userAddrDTO.setAddrName(val);
	}

	public void setAddrAddltext(final String val) {
		userAddrDTO.setAddrAddltext(val);
	}

	public void setAddrId(final Integer val) {
		userAddrDTO.setAddrId(val);
	}

	public void setAddrBldNum(final String val) {
		userAddrDTO.setAddrBldNum(val);
	}

	public void setAddrCntryCode(final String val) {
		userAddrDTO.setAddrCntryCode(val);
	}

	/**
	 * Like getCrdOn, this passes the caller's Date reference through to the address object without
	 * copying it.
	 */
	public void setCrdOn(final Date val) {
		userAddrDTO.setCrdOn(val);
	}

	public void setUserAddrId(final Integer val) {
			userAddrDTO.setId(val);
	}

	public void setAddrMuni(final String val) {
			userAddrDTO.setAddrMuni(val);
	}

	public void setAddrPoBox(final String val) {
			userAddrDTO.setAddrPoBox(val);
	}

	public void setAddrPostCode(final String val) {
			userAddrDTO.setAddrPostCode(val);
	}

	public void setAddrRgn(final String val) {
			userAddrDTO.setAddrRgn(val);
	}

	public void setAddrStreetName(final String val) {
			userAddrDTO.setAddrStreetName(val);
	}

	public void setAddrUnitNum(final String val) {
			userAddrDTO.setAddrUnitNum(val);
	}

}
