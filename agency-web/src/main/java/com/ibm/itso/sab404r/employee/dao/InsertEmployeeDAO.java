/*
 * Inserts one employee row into DB2ADMIN.EMPLOYEE through a DBModify on the jdbc/agency data
 * source. The constructor sets the INSERT and declares nine named input parameters with their SQL
 * and Java types. execute binds each value by name, runs the statement and always closes the
 * modify afterwards. No generated key is returned, so the new row must be found again by another
 * query, such as the lookup by employee id.
 */
package com.ibm.itso.sab404r.employee.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;

import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class InsertEmployeeDAO {

private DBModify modify;

public InsertEmployeeDAO() {
	super();
	initializer();
}

protected void initializer() {
			modify = new DBModify();
			try {
				modify.setDataSourceName("jdbc/agency");
		modify
			.setCommand("INSERT INTO DB2ADMIN.EMPLOYEE ( EMP_OFFICE_KEY, EMP_TYPE, EMP_FIRST_NAME, EMP_LAST_NAME, EMP_DATE_HIRED, EMP_ID, EMP_DOB, EMP_SEX, EMP_TAX_ID ) VALUES ( :officeKey, :empType, :empFirstName, :empLastName, :empDateHired, :empId, :empDateOfBirth, :empSex, :empTaxId )");
				DBParameterMetaData meta = modify.getParameterMetaData();
				meta.setParameter(1, "officeKey", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
				meta.setParameter(2, "empType", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
				meta.setParameter(3, "empFirstName", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
				meta.setParameter(4, "empLastName", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
				// Hire date and date of birth are java.sql.Date values bound as SQL DATE, so any
				// time of day is not part of the parameter type.
				meta.setParameter(5, "empDateHired", ParameterMetaData.parameterModeIn, Types.DATE, Date.class);
				meta.setParameter(6, "empId", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
				meta.setParameter(7, "empDateOfBirth", ParameterMetaData.parameterModeIn, Types.DATE, Date.class);
				meta.setParameter(8, "empSex", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
				meta.setParameter(9, "empTaxId", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
			} catch (SQLException sqle) {
			// A setup failure is only printed, and the object is still built, so the error
			// surfaces on execute.
			sqle.printStackTrace();
			}
		}

public void execute(
						Integer officeKey, 
						String empType, 
						String empFirstName, 
						String empLastName, 
						Date empDateHired, 
						String empId, 
						Date empDateOfBirth, 
						String empSex, 
						String empTaxId)
		throws SQLException {
			// Binding is by name, so the call order is free, but every one of the nine parameters
			// is set before the insert runs.
			try {
modify.setParameter("officeKey", officeKey);
modify.setParameter("empType", empType);
modify.setParameter("empFirstName", empFirstName);
modify.setParameter("empLastName", empLastName);
modify.setParameter("empDateHired", empDateHired);
modify.setParameter("empId", empId);
modify.setParameter("empDateOfBirth", empDateOfBirth);
modify.setParameter("empSex", empSex);
modify.setParameter("empTaxId", empTaxId);
				modify.execute();
			} finally {
		// Closed in finally, so the modify is released on success and on an SQLException.
		modify.close();
			}
	}
	public DBModify getDBModify() {
			return modify;
		}
	}
