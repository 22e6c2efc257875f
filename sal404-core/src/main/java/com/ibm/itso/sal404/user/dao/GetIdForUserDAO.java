/*
 * Looks up the USR_ID for a given user name with a single-parameter DBSelect. The constructor
 * fixes the statement and declares :userName as parameter 1 of type CHAR. execute sets the
 * connection user, password and name, runs the query and closes the bean in a finally block.
 * getRows then wraps each result row in a GetIdForUserDAORow.
 */
package com.ibm.itso.sal404.user.dao;

import java.sql.SQLException;

public class GetIdForUserDAO
{
	private com.ibm.db.beans.DBSelect select;
	public GetIdForUserDAO()
	{
		this.initializer();
	}
	protected void initializer()
	{
		select = new com.ibm.db.beans.DBSelect();
		try
		{
			// Unlike the other DAOs here, this one uses a literal data source name rather than the
			// dataSourceJNDIName property.
			select.setDataSourceName("jdbc/sal404");
			select.setCommand("SELECT DB2ADMIN.USR.USR_ID FROM " + 
				"DB2ADMIN.USR WHERE DB2ADMIN.USR.USR_USERNAME = :userName");
			com.ibm.db.beans.DBParameterMetaData parmMetaData = select.getParameterMetaData();
			parmMetaData.setParameter(1,"userName",java.sql.ParameterMetaData.parameterModeIn,
				java.sql.Types.CHAR,java.lang.String.class);
		}
		catch(SQLException ex)
		{
			ex.printStackTrace();
		}
	}
	public void execute(String userName) throws java.sql.SQLException
	{
		try
		{
			select.setUsername("db2admin");
			select.setPassword("<db-password>");
			select.setParameter("userName",userName);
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
	/**
	 * The array has more than one element only if several rows share the user name, and it is
	 * empty when nothing matches.
	 */
	public GetIdForUserDAORow [] getRows()
	{
		GetIdForUserDAORow[]rows = new GetIdForUserDAORow[this.select.getRowCount()];
		for(int i = 0;i <= this.select.getRowCount() - 1;i++)
		{
			rows[i] = new GetIdForUserDAORow(this.select,i + 1);
		}
		return rows;
	}
}
