/*
 * Gives named access to one row of the all-users result by holding the shared DBSelect and a
 * 1-based row number, and each getter reads one cached cell. Column numbers follow the order of
 * the SELECT list in GetAllUsersDAO, from 1 for USR_ID to 11 for USR_CRD_ON, so reordering that
 * list changes what each getter returns.
 */
package com.ibm.itso.sal404.user.dao;

public class GetAllUsersDAORow
{
	private com.ibm.db.beans.DBSelect select;
	/**
	 * The row number is 1-based, as getRows passes the array index plus one.
	 */
	private int rowNumber;
	public GetAllUsersDAORow(com.ibm.db.beans.DBSelect aRef,int aRowNumber)
	{
		this.select = aRef;
		this.rowNumber = aRowNumber;
	}
	public java.lang.Object getUSR_USR_ID() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,1);
	}
	public java.lang.Object getUSR_USR_USERNAME() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,2);
	}
	public java.lang.Object getUSR_USR_PASSWORD() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,3);
	}
	public java.lang.Object getUSR_USR_ROLE() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,4);
	}
	public java.lang.Object getUSR_USR_FIRST_NAME() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,5);
	}
	public java.lang.Object getUSR_USR_LAST_NAME() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,6);
	}
	public java.lang.Object getUSR_USR_EMAIL_ADDR() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,7);
	}
	public java.lang.Object getUSR_USR_WEB_URL() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,8);
	}
	public java.lang.Object getUSR_USR_PHN_NUM() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,9);
	}
	public java.lang.Object getUSR_USR_ACTIVE() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,10);
	}
	public java.lang.Object getUSR_USR_CRD_ON() throws java.sql.SQLException
	{
		return this.select.getCacheValueAt(this.rowNumber,11);
	}
	/**
	 * Joins every column value of the row, each followed by two spaces; for a row holding 7 and
	 * bob this gives "7  bob  ". A SQLException while reading drops the partial text, and the
	 * method returns null.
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
