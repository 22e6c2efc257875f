/*
 * Carries one employee's data as plain fields with getters and setters and no validation. Keys are
 * Integer, so they stay null until set. Date and AddressDTO setters keep the reference they are
 * given.
 */
package com.ibm.itso.sab404r.employee.dto;

import com.ibm.itso.sab404r.address.dto.AddressDTO;

import java.util.Date;

public class EmployeeDTO {
	/**
	 * EmployeeManager passes this as the first value of the employee insert.
	 */
	private Integer officeKey;
	/**
	 * Both dates must be non-null before EmployeeManager's insert, which calls getTime on each.
	 */
	private Date dateHired;
	private Date dateOfBirth;
	private String empId;
	/**
	 * EmployeeManager sets this from a lookup by empId.
	 */
	private Integer empKey;
	private String firstName;
	private String lastName;
	private String sex;
	private String taxId;
	private String empType;
	
	/**
	 * EmployeeManager passes the home address to AddressManager.insertAddress.
	 */
	private AddressDTO homeAddress;
	private AddressDTO workAddress;
	public Date getDateHired() {
		return dateHired;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public String getEmpId() {
		return empId;
	}

	public Integer getEmpKey() {
		return empKey;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getSex() {
		return sex;
	}

	public String getTaxId() {
		return taxId;
	}

	public void setDateHired(Date dateHired) {
		this.dateHired = dateHired;
	}

	public void setDateOfBirth(Date date) {
		dateOfBirth = date;
	}

	public void setEmpId(String id) {
		empId = id;
	}

	public void setFirstName(String name) {
		firstName = name;
	}

	public void setLastName(String name) {
		lastName = name;
	}

	public void setSex(String string) {
		sex = string;
	}

	public void setTaxId(String string) {
		taxId = string;
	}

	public String getEmpType() {
		return empType;
	}

	public void setEmpType(String string) {
		empType = string;
	}

	public AddressDTO getHomeAddress() {
		return homeAddress;
	}

	public AddressDTO getWorkAddress() {
		return workAddress;
	}

	public void setHomeAddress(AddressDTO dto) {
		homeAddress = dto;
	}

	public void setWorkAddress(AddressDTO dto) {
		workAddress = dto;
	}

	public void setEmpKey(Integer integer) {
		empKey = integer;
	}

	public Integer getOfficeKey() {
		return officeKey;
	}

	public void setOfficeKey(Integer integer) {
		officeKey = integer;
	}

}
