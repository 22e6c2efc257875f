/*
 * Gives named access to one row of a DBSelect result holding a property's details: country name,
 * property id, address parts, price, picture URL, status and type descriptions, and the user's
 * username and names. Each getter reads a fixed column position, 1 through 17, through
 * getCacheValueAt, so the getters stay correct only while the select's column order matches them.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

/**
 *  GetPropertyDetailsRowDAO is used to access data in a row of the DBSelect.
 */
public class GetPropertyDetailsRowDAO
{
	/**
	 * 1-based row index into the select's cached result, taken as given by the caller.
	 */
	private int rowNumber;
	
	/**
	 * Held by reference and shared with the caller; nothing is copied, so each getter reads
	 * whatever the select holds at call time.
	 */
	private DBSelect select;

	public GetPropertyDetailsRowDAO(DBSelect aRef, int aRowNumber)
	{
		this.select = aRef;
		this.rowNumber = aRowNumber;
	}
	public Object getCNTRY_CNTRY_NAME() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 1);
	}
	public Object getPROP_PROP_ID() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 2);
	}
	public Object getPROP_PROP_ADDR_POST_CD() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 3);
	}
	public Object getPROP_PROP_ADDR_RGN() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 4);
	}
	public Object getPROP_PROP_ADDR_MUNI() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 5);
	}
	public Object getPROP_PROP_ADDR_STRT_NAM() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 6);
	}
	public Object getPROP_PROP_ADDR_BLDG_NUM() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 7);
	}
	public Object getPROP_PROP_ADDR_UNIT_NUM() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 8);
	}
	public Object getPROP_PROP_ADDR_PO_BOX() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 9);
	}
	public Object getPROP_PROP_ADDR_ADDL_TEX() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 10);
	}
	public Object getPROP_PROP_PRICE() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 11);
	}
	public Object getPROP_PROP_PIC_URL() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 12);
	}
	public Object getPROP_STS_PROP_STS_DESC() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 13);
	}
	public Object getPROP_TYPE_PROP_TYPE_DESC() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 14);
	}
	public Object getUSR_USR_USERNAME() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 15);
	}
	public Object getUSR_USR_FIRST_NAME() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 16);
	}
	public Object getUSR_USR_LAST_NAME() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 17);
	}
	public String toString()
	{
		String string = "";
		try
		{
			// Appends each column from 1 to getColumnCount followed by two spaces, and a null cell
			// becomes the text "null" by string concatenation; for example, values 5 and "Garage"
			// give "5  Garage  ".
			for (int i=1; i<=select.getColumnCount(); ++i)
			{
				string += select.getCacheValueAt(rowNumber, i);
				string += "  ";
			}
			return string;
		}
		catch (SQLException ex)
		{
			// Any SQLException while reading makes toString return null rather than a partial
			// string.
			return null;
		}
	}
}
