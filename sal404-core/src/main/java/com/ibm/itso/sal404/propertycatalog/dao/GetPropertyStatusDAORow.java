/*
 * Reads column 1, the status id, and column 2, the description, for one 1-based row of the shared
 * select. toString joins all columns with two spaces and returns null if reading fails.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

public class GetPropertyStatusDAORow
{
	private int rowNumber;
	private DBSelect select;
	public GetPropertyStatusDAORow(DBSelect aRef, int aRowNumber)
	{
		this.select = aRef;
		this.rowNumber = aRowNumber;
	}
	public Object getPROP_STS_PROP_STS_ID() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 1);
	}
	public Object getPROP_STS_PROP_STS_DESC() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 2);
	}
	public String toString()
	{
		String string = "";
		try
		{
			for (int i=1; i<=select.getColumnCount(); ++i)
			{
				string += select.getCacheValueAt(rowNumber, i);
				string += "  ";
			}
			return string;
		}
		catch (SQLException ex)
		{
			return null;
		}
	}
}
