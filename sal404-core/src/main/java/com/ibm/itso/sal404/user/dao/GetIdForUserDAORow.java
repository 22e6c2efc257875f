/*
 * Wraps one row of the user-id lookup, reading USR_ID from column 1 of the shared DBSelect at a
 * 1-based row number.
 */
package com.ibm.itso.sal404.user.dao;

public class GetIdForUserDAORow
{
	private com.ibm.db.beans.DBSelect select;
	private int rowNumber;
	public GetIdForUserDAORow(com.ibm.db.beans.DBSelect aRef,int aRowNumber)
	{
		this.select = aRef;
		this.rowNumber = aRowNumber;
	}
	public java.lang.Object getUSR_USR_ID() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,1);
	}
	/**
	 * Concatenates each column value followed by two spaces, here a single id such as "42  ", and
	 * returns null if reading throws a SQLException.
	 */
	public String toString()
	{
		String string = "";
		try
		{
			for(int i = 1;i <= this.select.getColumnCount();i++)
			{
				string=string + this.select.getCacheValueAt(this.rowNumber,i);
				string=string + "  ";
			}
			return string;
		}
		catch(java.sql.SQLException ex)
		{
		}
		return null;
	}
}
