/*
 * Holds one employee's details as a bean of getters and setters. Every field except empKey starts
 * with a fixed sample value, so a new instance is already filled in. Each new instance also takes
 * the next number from a class-wide counter to build its default empId.
 */
package pagecode.employee;

import java.util.Date;

public class EmployeeData {
	/**
	 * Both dates default to the moment the instance is constructed.
	 */
	private Date dateHired = new Date();
	private Date dateOfBirth = new Date();
	/**
	 * Built as "17" followed by the counter's current value, after which the counter advances. The
	 * first instance gets "170", the second "171" and the eleventh "1710". The counter is declared
	 * below but is ready here, because static fields are set when the class is initialized, before
	 * any instance exists.
	 */
	private String empId = new StringBuffer("17").append(idCounter++).toString();

	private static long idCounter = 0l;
	/**
	 * The only field with no default; it stays null until setEmpKey is called.
	 */
	private String empKey;
	private String firstName = "John";
	private String lastName = "Smith";
	private String sex = "M";
	private String taxId = "349875984375493";
	private String empType = "AGENT";

	public EmployeeData() {
		super();
	}

	public Date getDateHired() {
		return this.dateHired;
	}

	public Date getDateOfBirth() {
		return this.dateOfBirth;
	}

	public String getEmpId() {
		return this.empId;
	}

	public String getEmpKey() {
		return this.empKey;
	}

	public String getEmpType() {
		return this.empType;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public String getSex() {
		return this.sex;
	}

	public String getTaxId() {
		return this.taxId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public void setEmpKey(String empKey) {
		this.empKey = empKey;
	}

	public void setEmpType(String empType) {
		this.empType = empType;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

	public void setDateHired(Date dateHired) {
		this.dateHired = dateHired;
	}
	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	
}
