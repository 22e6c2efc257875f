package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

/**
 *  NewPropertyIdDAORow is used to access data in a row of the DBSelect of NewPropertyIdDAO.
 */
public class NewPropertyIdDAORow
{
	private int rowNumber;
	private DBSelect select;

	public NewPropertyIdDAORow(DBSelect aRef, int aRowNumber)
	{
		this.select = aRef;
		this.rowNumber = aRowNumber;
	}
	public Object getPROP_PROP_ID() throws SQLException
	{
		return select.getCacheValueAt(rowNumber, 1);
	}
}
