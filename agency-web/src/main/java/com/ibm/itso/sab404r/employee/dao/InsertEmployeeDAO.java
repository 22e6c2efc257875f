package com.ibm.itso.sab404r.employee.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;

import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Inserts one EMPLOYEE row through a DBModify. The generated key is read back separately with
 * GetEmployeeKeyByIdDAO.
 */
public class InsertEmployeeDAO {

private DBModify modify;

static Class integerClass;
static Class stringClass;
static Class dateClass;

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
				// Each Class is resolved once and kept in a static field shared by all instances.
				// Concurrent first use resolves the same Class. A missing class is rethrown as
				// NoClassDefFoundError, which is an Error and not caught below.
				Class lcl$integerClass = integerClass;
					if (lcl$integerClass == null) {
						try {
							lcl$integerClass = Class.forName("java.lang.Integer");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						integerClass = lcl$integerClass;
					}
				// The indexes 1 to 9 must follow the placeholder order in the INSERT. Each name
				// must match the one used by setParameter in execute.
				meta.setParameter(1, "officeKey", ParameterMetaData.parameterModeIn, Types.INTEGER, lcl$integerClass);
				Class lcl$stringClass = stringClass;
					if (lcl$stringClass == null) {
						try {
							lcl$stringClass = Class.forName("java.lang.String");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						stringClass = lcl$stringClass;
					}
				meta.setParameter(2, "empType", ParameterMetaData.parameterModeIn, Types.CHAR, lcl$stringClass);
				// From here stringClass and dateClass are already set, so the repeated checks only
				// reread the cached fields.
				lcl$stringClass = stringClass;
					if (lcl$stringClass == null) {
						try {
							lcl$stringClass = Class.forName("java.lang.String");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						stringClass = lcl$stringClass;
					}
				meta.setParameter(3, "empFirstName", ParameterMetaData.parameterModeIn, Types.VARCHAR, lcl$stringClass);
				lcl$stringClass = stringClass;
					if (lcl$stringClass == null) {
						try {
							lcl$stringClass = Class.forName("java.lang.String");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						stringClass = lcl$stringClass;
					}
				meta.setParameter(4, "empLastName", ParameterMetaData.parameterModeIn, Types.VARCHAR, lcl$stringClass);
				Class lcl$dateClass = dateClass;
					if (lcl$dateClass == null) {
						try {
							lcl$dateClass = Class.forName("java.sql.Date");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						dateClass = lcl$dateClass;
					}
				// The two date parameters use java.sql.Date, which matches the Date arguments of
				// execute.
				meta.setParameter(5, "empDateHired", ParameterMetaData.parameterModeIn, Types.DATE, lcl$dateClass);
				lcl$stringClass = stringClass;
					if (lcl$stringClass == null) {
						try {
							lcl$stringClass = Class.forName("java.lang.String");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						stringClass = lcl$stringClass;
					}
				meta.setParameter(6, "empId", ParameterMetaData.parameterModeIn, Types.CHAR, lcl$stringClass);
				lcl$dateClass = dateClass;
					if (lcl$dateClass == null) {
						try {
							lcl$dateClass = Class.forName("java.sql.Date");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						dateClass = lcl$dateClass;
					}
				meta.setParameter(7, "empDateOfBirth", ParameterMetaData.parameterModeIn, Types.DATE, lcl$dateClass);
				lcl$stringClass = stringClass;
					if (lcl$stringClass == null) {
						try {
							lcl$stringClass = Class.forName("java.lang.String");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						stringClass = lcl$stringClass;
					}
				meta.setParameter(8, "empSex", ParameterMetaData.parameterModeIn, Types.CHAR, lcl$stringClass);
				lcl$stringClass = stringClass;
					if (lcl$stringClass == null) {
						try {
							lcl$stringClass = Class.forName("java.lang.String");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						stringClass = lcl$stringClass;
					}
				meta.setParameter(9, "empTaxId", ParameterMetaData.parameterModeIn, Types.CHAR, lcl$stringClass);
			} catch (SQLException sqle) {
			// A setup SQLException is only printed, so construction still succeeds and errors
			// appear only when execute runs.
			sqle.printStackTrace();
			}
		}

/**
 * The arguments bind by name to the placeholders, in the same order as the column list. The modify
 * is closed in the finally block even when the insert throws.
 */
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
		modify.close();
			}
	}
	public DBModify getDBModify() {
			return modify;
		}
	}
