/*
 * Lists the users whose USR_ROLE equals a given role, selecting six columns but not the password,
 * email, URL, phone or creation time. The constructor builds the DBSelect from the
 * dataSourceJNDIName property and declares :roleName as parameter 1 of type VARCHAR. execute binds
 * the role, runs the query and closes the bean in a finally block, and getRows then wraps each row
 * in a GetUsersInRoleDAORow.
 */
package com.ibm.itso.sal404.user.dao;

import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

public class GetUsersInRoleDAO
{
	private com.ibm.db.beans.DBSelect select;
	public GetUsersInRoleDAO()
	{
		this.initializer();
	}
	protected void initializer()
	{
		select = new com.ibm.db.beans.DBSelect();
		try
		{
			select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
			select.setCommand("SELECT DB2ADMIN.USR.USR_ID, " + 
				"DB2ADMIN.USR.USR_USERNAME, " + 
				"DB2ADMIN.USR.USR_ROLE, " + 
				"DB2ADMIN.USR.USR_FIRST_NAME, " + 
				"DB2ADMIN.USR.USR_LAST_NAME, " + 
				"DB2ADMIN.USR.USR_ACTIVE " + 
			"FROM DB2ADMIN.USR WHERE DB2ADMIN.USR.USR_ROLE = :roleName");
			com.ibm.db.beans.DBParameterMetaData parmMetaData = select.getParameterMetaData();
			parmMetaData.setParameter(1,"roleName",java.sql.ParameterMetaData.parameterModeIn,
				java.sql.Types.VARCHAR,java.lang.String.class);
		}
		catch(SQLException ex)
		{
			ex.printStackTrace();
		}
	}
	public void execute(String roleName) throws java.sql.SQLException
	{
		try
		{
		
			select.setParameter("roleName",roleName);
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
	public GetUsersInRoleDAORow []getRows()
	{
		GetUsersInRoleDAORow[]rows = new GetUsersInRoleDAORow[this.select.getRowCount()];
		// Adding one to i turns the 0-based array index into the 1-based row number that the row
		// objects expect.
		for(int i = 0;i <= this.select.getRowCount()-1;i++)
		{
			rows[i] = new GetUsersInRoleDAORow(this.select,i+1);
		}
		return rows;
	}
}
