package com.ibm.itso.sal404.user.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * Inserts one row into DB2ADMIN.USR through a DBModify bean that is configured in the constructor.
 */
public class CreateUserDAO {
	private static Logger logger = Logger.getLogger(CreateUserDAO.class);
	private DBModify modify = null;
public CreateUserDAO() {
	super();
	// Configures the bean before any execute call can use it.
	initializer();
}
/**
 * Executes the insert statement given the values for the DB input parameters.
 * @param userName String
 * @param userPassword String
 * @param userRole String
 * @param firstName String
 * @param lastName String
 * @param emailAddr String
 * @param webURL String
 * @param phoneNum String
 * @param active String
 * @exception java.sql.SQLException if the insert fails.
 */
public void execute(String userName, String userPassword, String userRole, String firstName, String lastName, String emailAddr, String webURL, String phoneNum, String active) throws java.sql.SQLException {
	try {
		// Each name must match a :placeholder in the INSERT and a name registered in initializer.
		modify.setParameter("userName", userName);
		modify.setParameter("userPassword", userPassword);
		modify.setParameter("userRole", userRole);
		modify.setParameter("firstName", firstName);
		modify.setParameter("lastName", lastName);
		modify.setParameter("emailAddr", emailAddr);
		modify.setParameter("webURL", webURL);
		modify.setParameter("phoneNum", phoneNum);
		// active is passed as a String and bound as CHAR, not as a boolean.
		modify.setParameter("active", active);
		modify.execute();
	} finally {
		// This is called even when execute throws.
		modify.close();
	}
}
/**
 * Getter method for the modify property (DBModify).
 * @return DBModify
 */
public DBModify getDBModify() {
	return modify;
}
/**
 * Initializes and configures the DBModify Bean with the insert statement.
 */
protected void initializer() {
	//init DBModify Bean, set data source, and command
	modify = new DBModify();
	try {
		// The data source is looked up by the JNDI name read from the dataSourceJNDIName
		// application property.
		modify.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
		modify.setCommand("INSERT INTO DB2ADMIN.USR ( USR_USERNAME, USR_PASSWORD, USR_ROLE, USR_FIRST_NAME, USR_LAST_NAME, USR_EMAIL_ADDR, USR_WEB_URL, USR_PHN_NUM, USR_ACTIVE ) VALUES ( :userName, :userPassword, :userRole, :firstName, :lastName, :emailAddr, :webURL, :phoneNum, :active )");
		//Add parameter metadata with named("nickNames") parameters and specified data types
		DBParameterMetaData parmMetaData = modify.getParameterMetaData();
		// Indexes 1 to 9 follow the column order of the INSERT. userName and active are bound as
		// CHAR, and the rest as VARCHAR.
		parmMetaData.setParameter(1, "userName", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
		parmMetaData.setParameter(2, "userPassword", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(3, "userRole", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(4, "firstName", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(5, "lastName", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(6, "emailAddr", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(7, "webURL", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(8, "phoneNum", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(9, "active", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
	} catch (SQLException ex) {
		ex.printStackTrace();
	}
}
}
