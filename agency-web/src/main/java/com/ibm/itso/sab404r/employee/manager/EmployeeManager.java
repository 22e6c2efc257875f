/*
 * Accepts a new employee and passes it to WriteEmployeeDAO; on this path, addAnEmployee does
 * nothing else. The private helpers cover other steps: storing the home address through
 * AddressManager, inserting the employee row through InsertEmployeeDAO, and reading the employee
 * key by empId back into the DTO. Each helper creates its own DAO or manager, so no state is
 * shared between calls.
 */
package com.ibm.itso.sab404r.employee.manager;

import com.ibm.itso.sab404r.address.manager.AddressManager;
import com.ibm.itso.sab404r.employee.dao.GetEmployeeKeyByIdDAO;
import com.ibm.itso.sab404r.employee.dao.InsertEmployeeDAO;
import com.ibm.itso.sab404r.employee.dao.WriteEmployeeDAO;
import com.ibm.itso.sab404r.employee.dto.EmployeeDTO;
import com.ibm.itso.sab404r.utils.Sab404rException;

public class EmployeeManager {

	public void addAnEmployee(EmployeeDTO anEmployee) throws Sab404rException {

		addEmployeeToJMSQueue(anEmployee);

	}

	/**
	 * A fresh DAO is built per call, and any Sab404rException from execute reaches the caller
	 * unchanged.
	 */
	private void addEmployeeToJMSQueue(EmployeeDTO aDto) throws Sab404rException {
		WriteEmployeeDAO dao = new WriteEmployeeDAO();

		dao.execute(aDto);

	}

	private void addHomeAddress(EmployeeDTO anEmployee) throws Sab404rException {

		AddressManager am = new AddressManager();

		am.insertAddress(anEmployee.getHomeAddress());

	}

	private void addEmployeeToDB(EmployeeDTO anEmployee) throws Sab404rException {
		try {
			InsertEmployeeDAO dao = new InsertEmployeeDAO();

			// Both dates are converted to java.sql.Date from their millisecond time, so a null
			// hire or birth date throws here before execute runs.
			dao.execute(
				anEmployee.getOfficeKey(),
				anEmployee.getEmpType(),
				anEmployee.getFirstName(),
				anEmployee.getLastName(),
				new java.sql.Date(anEmployee.getDateHired().getTime()),
				anEmployee.getEmpId(),
				new java.sql.Date(anEmployee.getDateOfBirth().getTime()),
				anEmployee.getSex(),
				anEmployee.getTaxId());

		} catch (java.sql.SQLException e) {
			e.printStackTrace();
			// Wrapping the SQLException means callers only ever see Sab404rException from this
			// method.
			throw new Sab404rException(e, "SQL exception on employee insert");

		}

	}

	private EmployeeDTO retrieveEmployeeKey(EmployeeDTO anEmployee) {

		try {
			GetEmployeeKeyByIdDAO dao = new GetEmployeeKeyByIdDAO();

			dao.execute(anEmployee.getEmpId());

			// Precondition: the lookup must return at least one row; only the first row's key is
			// used.
			anEmployee.setEmpKey((Integer) dao.getRows()[0].getEMPLOYEE_EMP_KEY());

		} catch (java.sql.SQLException e) {
			// On SQLException only the trace is printed, and the DTO is returned with empKey
			// unchanged.
			e.printStackTrace();

		}

		return anEmployee;

	}
}
