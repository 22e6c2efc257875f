/*
 * Holds one postal address as a mutable, serializable value object whose fields all start as null
 * and are set and read through plain accessors with no validation; UserDetailsDTO embeds one and
 * forwards its address accessors here.
 */
package com.ibm.itso.sal404.user.dto;

import java.io.Serializable;
import java.util.Date;

public final class UserAddrDTO implements Serializable{

	/**
	 * addrId and id are separate keys; UserDetailsDTO exposes the first as its addrId and the
	 * second as its userAddrId.
	 */
	Integer addrId = null;
	Integer id = null;
	String addrName = null;
	String cntryCd = null;
	String postCd = null;
	String rgn = null;
	String muni = null;
	String strtName = null;
	String bldgNum = null;
	String unitNum = null;
	String poBox = null;
	String addlText = null;
	/**
	 * The Date is stored and returned by reference, so mutating it after setCrdOn or getCrdOn
	 * changes this object's value too.
	 */
	Date crdOn = null;

	/**
	 * A fixed value keeps earlier serialized instances readable; incompatible field changes call
	 * for a new one.
	 */
	private static final long serialVersionUID = 5717781296813153307L;
	
	public UserAddrDTO() {
		super();
	}

		public String getAddrAddltext() {
			return addlText;
		}
	
		public Integer getAddrId() {
			return addrId;
		}
	
		public String getAddrBldNum() {
			return bldgNum;
		}
	
		public String getAddrCntryCode() {
			return cntryCd;
		}
	
		public Date getCrdOn() {
			return crdOn;
		}
	
		public Integer getId() {
			return id;
		}
	
		public String getAddrMuni() {
			return muni;
		}
	
		public String getAddrPoBox() {
			return poBox;
		}
	
		public String getAddrPostCode() {
			return postCd;
		}
	
		public String getAddrRgn() {
			return rgn;
		}
	
		/**
		 * The getter is getStreetName while the setter is setAddrStreetName, so bean introspection
		 * sees two property names rather than one read-write property.
		 */
		public String getStreetName() {
			return strtName;
		}
	
		public String getAddrUnitNum() {
			return unitNum;
		}
	
		public void setAddrAddltext(final String val) {
			addlText = val;
		}
	
		public void setAddrId(final Integer val) {
			addrId = val;
		}
	
		public void setAddrBldNum(final String val) {
			bldgNum = val;
		}
	
		public void setAddrCntryCode(final String val) {
			cntryCd = val;
		}
	
		public void setCrdOn(final Date val) {
				crdOn = val;
		}
	
		public void setId(final Integer val) {
				id = val;
		}
	
		public void setAddrMuni(final String val) {
				muni = val;
		}
	
		public void setAddrPoBox(final String val) {
				poBox = val;
		}
	
		public void setAddrPostCode(final String val) {
				postCd = val;
		}
	
		public void setAddrRgn(final String val) {
				rgn = val;
		}
	
		public void setAddrStreetName(final String val) {
				strtName = val;
		}
	
		public void setAddrUnitNum(final String val) {
				unitNum = val;
		}

		public String getAddrName() {
			return addrName;
		}

		public void setAddrName(final String val) {
			this.addrName = val;
		}
	


}
