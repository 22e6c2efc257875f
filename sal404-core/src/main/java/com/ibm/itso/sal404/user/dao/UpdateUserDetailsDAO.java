/*
 * Rewrites one DB2ADMIN.USR row, chosen by USR_ID, with a new user name, password, role, names,
 * contact fields and active flag, and leaves USR_CRD_ON untouched. The constructor prepares a
 * DBModify with ten named parameters on the dataSourceJNDIName data source. execute first fills
 * gaps in its arguments, looking up the stored password through a separate DBSelect when none is
 * given. It then binds all ten values by name, runs the update and closes the bean in a finally
 * block.
 */
package com.ibm.itso.sal404.user.dao;

import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class UpdateUserDetailsDAO
{
	private com.ibm.db.beans.DBModify modify;
	private static Logger logger = Logger.getLogger(CreateUserAddrDAO.class);

	public UpdateUserDetailsDAO()
	{
		this.initializer();
	}
	protected void initializer()
	{
		modify = new com.ibm.db.beans.DBModify();
		try
		{
			modify.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
			modify.setCommand("UPDATE DB2ADMIN.USR SET " + 
				"USR_USERNAME = :userName, " + 
				"USR_PASSWORD = :password, " + 
				"USR_ROLE = :role, " + 
				"USR_FIRST_NAME = :firstName, " + 
				"USR_LAST_NAME = :lastName, " + 
				"USR_EMAIL_ADDR = :emailAddr, " + 
				"USR_WEB_URL = :webURL, " + 
				"USR_PHN_NUM = :phoneNumber, " + 
				"USR_ACTIVE = :active " + 
			"WHERE DB2ADMIN.USR.USR_ID = :userID");
			// Positions 1 to 9 follow the SET list, and userID is 10 because it sits in the WHERE
			// clause. userName and active are declared CHAR, userID is INTEGER, and the rest are
			// VARCHAR.
			com.ibm.db.beans.DBParameterMetaData parmMetaData = modify.getParameterMetaData();
			parmMetaData.setParameter(1,"userName",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.CHAR,java.lang.String.class);
			parmMetaData.setParameter(2,"password",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(3,"role",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(4,"firstName",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(5,"lastName",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(6,"emailAddr",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(7,"webURL",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(8,"phoneNumber",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(9,"active",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.CHAR,java.lang.String.class);
			parmMetaData.setParameter(10,"userID",java.sql.ParameterMetaData.parameterModeIn,
				java.sql.Types.INTEGER,java.lang.Integer.class);
		}
		catch(SQLException ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * The id comes first in the argument list although it is bound as the last parameter, and the
	 * update affects no row when the id matches none.
	 */
	public void execute(Integer id,String userName,String passWord,String role,String firstName,String lastName,String emailAddr,String webURL,String phoneNumber,String active) throws java.sql.SQLException
	{
		try
		{
			// A null password keeps the stored one; other null values are replaced with dummy strings
			if (passWord == null) { passWord = storedPassword(id);}
			if (userName == null) { userName = new String("FIXME");}
			if (role == null) { role = new String("Customers");}
			if (firstName == null) { firstName = new String("FIXME");}
			if (lastName == null) { lastName = new String("FIXME");}

		
			modify.setParameter("userID",id);
			modify.setParameter("userName",userName);
			modify.setParameter("password",passWord);
			modify.setParameter("role",role);
			modify.setParameter("firstName",firstName);
			modify.setParameter("lastName",lastName);
			modify.setParameter("emailAddr",emailAddr);
			modify.setParameter("webURL",webURL);
			modify.setParameter("phoneNumber",phoneNumber);
			modify.setParameter("active",active);
			modify.execute();
		
		}
		finally
		{
			// This runs even when the update or the password lookup throws, since both sit inside
			// the try.
			modify.close();
		}
	}
	/**
	 * The password stored for the user with this id, or null when there is no such user.
	 */
	private String storedPassword(Integer id) throws java.sql.SQLException
	{
		// The lookup uses its own DBSelect, so reading the old password leaves the modify bean's
		// command and parameters as they are.
		com.ibm.db.beans.DBSelect select = new com.ibm.db.beans.DBSelect();
		select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
		select.setCommand("SELECT DB2ADMIN.USR.USR_PASSWORD FROM DB2ADMIN.USR WHERE DB2ADMIN.USR.USR_ID = :userID");
		select.getParameterMetaData().setParameter(1,"userID",java.sql.ParameterMetaData.parameterModeIn,
			java.sql.Types.INTEGER,java.lang.Integer.class);
		// Binds the same Integer id that execute later binds as userID, so both statements target
		// the same row.
		select.setParameter("userID",id);
		select.execute();
		// Only one column is selected, so cell (1,1) is the password of the first matching row.
		// The cast assumes the column comes back as a String.
		return select.getRowCount() == 0 ? null : (String) select.getCacheValueAt(1,1);
	}
	public com.ibm.db.beans.DBModify getDBModify()
	{
		return modify;
	}
}
