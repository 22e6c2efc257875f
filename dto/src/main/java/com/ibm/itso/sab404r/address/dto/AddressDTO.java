/*
 * Mutable bean for one postal address: a key, a type, an owner, up to two street lines, and city,
 * state, zip and country. Every accessor just stores or returns its field; none of them validates
 * or defaults a value.
 */
package com.ibm.itso.sab404r.address.dto;

/**
 * Bean transfer object for one address. The stubs register bean serializers for it, so its getter
 * and setter pairs decide what goes on the wire.
 */
public class AddressDTO {

	/**
	 * Integer, not int, so an address that has no key yet holds null rather than 0.
	 */
	private Integer addrKey;
	private String addrType;
	/**
	 * Also an Integer, so an address with no owner holds null.
	 */
	private Integer owner;
	private String line1;
	private String line2;
	private String city;
	private String state;
	private String zip;
	private String country;

	public Integer getAddrKey() {
		return addrKey;
	}

	public void setAddrKey(Integer addrKey) {
		this.addrKey = addrKey;
	}

	public String getAddrType() {
		return addrType;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public Integer getOwner() {
		return owner;
	}

	public void setOwner(Integer owner) {
		this.owner = owner;
	}

	public String getLine1() {
		return line1;
	}

	public void setLine1(String line1) {
		this.line1 = line1;
	}

	public String getLine2() {
		return line2;
	}

	public void setLine2(String line2) {
		this.line2 = line2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

}
