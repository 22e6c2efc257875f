package com.ibm.itso.sal404.user.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * Deletes rows from DB2ADMIN.USR_ADDR by their USR_ADDR_ID.
 */
public class DeleteUserAddrDAO {
	private static Logger logger = Logger.getLogger(DeleteUserAddrDAO.class);
	private DBModify modify = null;
public DeleteUserAddrDAO() {
	super();
	initializer();
}
/**
 * Executes the delete statement for the given user address id.
 * @param addressId Integer
 * @exception java.sql.SQLException if the delete fails.
 */
public void execute(Integer addressId) throws java.sql.SQLException {
	try {
		modify.setParameter("id", addressId);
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
 * Initializes and configures the DBModify Bean with the delete statement.
 */
protected void initializer() {
	//init DBModify Bean, set data source, and command
	modify = new DBModify();
	try {
		modify.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
		// An id with no matching row deletes nothing and raises no error.
		modify.setCommand("DELETE FROM DB2ADMIN.USR_ADDR WHERE DB2ADMIN.USR_ADDR.USR_ADDR_ID = :id");
		//Add parameter metadata with named("nickNames") parameters and specified data types
		DBParameterMetaData parmMetaData = modify.getParameterMetaData();
		parmMetaData.setParameter(1, "id", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
	} catch (SQLException ex) {
		ex.printStackTrace();
	}
}
}
