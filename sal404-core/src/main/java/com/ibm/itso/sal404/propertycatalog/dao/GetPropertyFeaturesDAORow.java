package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

/**
 *  GetPropertyFeaturesDAORow is used to access data in a row of the DBSelect.
 *  The SQL statement for this query:
 * 
 *     SELECT DB2ADMIN.PROP_FTR_ITM.PROP_FTR_NAME, DB2ADMIN.PROP_FTR_ITM.PROP_FTR_VALUE
 *      FROM DB2ADMIN.PROP_FTR_ITM
 *     WHERE DB2ADMIN.PROP_FTR_ITM.PROP_ID = :propertyId
 */
public class GetPropertyFeaturesDAORow
{
	private int rowNumber;
	private DBSelect select;
	/**
	 * Keeps the shared select, so each getter reads its cache at call time.
	 */
	public GetPropertyFeaturesDAORow(DBSelect aRef, int aRowNumber)
	{
		this.select = aRef;
		this.rowNumber = aRowNumber;
	}
	/**
	 * Columns 1 and 2 follow the select list order: name, then value.
	 */
	public Object getPROP_FTR_ITM_PROP_FTR_NAME() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 1);
	}
	public Object getPROP_FTR_ITM_PROP_FTR_VALUE() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 2);
	}
	/**
	 * Cells are separated by two spaces. Returns null if the select throws.
	 */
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
