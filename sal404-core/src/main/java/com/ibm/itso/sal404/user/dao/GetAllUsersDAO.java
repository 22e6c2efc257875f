/*
 * Reads every row of the DB2ADMIN.USR table through one DBSelect bean that the constructor builds,
 * using the dataSourceJNDIName application property as the data source name. A caller runs
 * execute, which runs the query and closes the bean in a finally block. The caller then calls
 * getRows, which wraps each result row in a GetAllUsersDAORow that shares the same bean.
 */
package com.ibm.itso.sal404.user.dao;

import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class GetAllUsersDAO 
{
	private com.ibm.db.beans.DBSelect select;
	private static Logger logger = Logger.getLogger(GetAllUsersDAO.class);

	public GetAllUsersDAO()
	{
		this.initializer();
	}
	protected void initializer()
	{
		select = new com.ibm.db.beans.DBSelect();
		// A SQLException while configuring is only printed, so the constructor still returns and
		// the bean may be left without its command.
		try
		{
			select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
			select.setCommand("SELECT DB2ADMIN.USR.USR_ID, " + 
				"DB2ADMIN.USR.USR_USERNAME, " + 
				"DB2ADMIN.USR.USR_PASSWORD, " + 
				"DB2ADMIN.USR.USR_ROLE, " + 
				"DB2ADMIN.USR.USR_FIRST_NAME, " + 
				"DB2ADMIN.USR.USR_LAST_NAME, " + 
				"DB2ADMIN.USR.USR_EMAIL_ADDR, " + 
				"DB2ADMIN.USR.USR_WEB_URL, " + 
				"DB2ADMIN.USR.USR_PHN_NUM, " + 
				"DB2ADMIN.USR.USR_ACTIVE, " + 
				"DB2ADMIN.USR.USR_CRD_ON " + 
			"FROM DB2ADMIN.USR");

		}
		catch(SQLException ex)
		{
			ex.printStackTrace();
		}
	}
	public void execute() throws java.sql.SQLException
	{
		try
		{
		
			select.execute();
		
		}
		finally
		{
			select.close();
		}
	}
	public com.ibm.db.beans.DBSelect getDBSelect()
	{
		return select;
	}
	public GetAllUsersDAORow []getRows()
	{
		// Row numbers passed to the row objects are 1-based: with a row count of 3, the array
		// holds rows 1, 2 and 3 at indexes 0 to 2.
		GetAllUsersDAORow[]rows = new GetAllUsersDAORow[this.select.getRowCount()];
		for(int i = 0;i <= this.select.getRowCount()-1;i++)
		{
			rows[i] = new GetAllUsersDAORow(this.select,i+1);
		}
		return rows;
	}
}
