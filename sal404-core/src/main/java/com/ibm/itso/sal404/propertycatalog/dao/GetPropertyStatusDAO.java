/*
 * Reads every property status id and description with a query that takes no parameters. The
 * constructor prepares the DBSelect on the data source named by AppProperties. execute runs it,
 * and getRows then wraps each row in a GetPropertyStatusDAORow bound to this select.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

/**
 *  GetPropertyStatusDAO is used to select the property status values.
 *  The SQL statement for this query:
 * 
 *     SELECT DB2ADMIN.PROP_STS.PROP_STS_ID, DB2ADMIN.PROP_STS.PROP_STS_DESC
 *      FROM DB2ADMIN.PROP_STS
 * 
 */
public class GetPropertyStatusDAO
{
	private DBSelect select;

	public GetPropertyStatusDAO()
	{
		initializer();
	}
	
	protected void initializer()
	{
		select = new DBSelect();
		try
		{
			select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
			select.setCommand( "SELECT DB2ADMIN.PROP_STS.PROP_STS_ID, DB2ADMIN.PROP_STS.PROP_STS_DESC " +
							   "FROM DB2ADMIN.PROP_STS");
		}
		catch (SQLException ex)
		{
			// Setup errors are only printed, so construction never throws.
			ex.printStackTrace();
		}
	}
	public void execute() throws SQLException
	{
		try
		{
			select.execute();
		}
		finally
		{
			// Closed even when execute fails, and the exception still propagates.
			select.close();
		}
	}
	public DBSelect getDBSelect()
	{
		return this.select;
	}
	public GetPropertyStatusDAORow[] getRows()
	{
		GetPropertyStatusDAORow[] rows = new GetPropertyStatusDAORow[select.getRowCount()];
		// Slot i holds row i+1 because DBSelect rows start at 1, and no rows gives an empty array.
		for (int i=0; i<= select.getRowCount()-1; ++i)
		{
			rows[i] = new GetPropertyStatusDAORow(select, i+1);
		}
		return rows;
	}
}
