/*
 * Wraps one result row of a shared DBSelect by its 1-based row number and reads the values from
 * that select each time it is asked.
 */
package com.ibm.itso.sab404r.address.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

public class GetAddressKeyByOwnerAndTypeDAORow {

private int rowNumber;
private DBSelect select;

public GetAddressKeyByOwnerAndTypeDAORow(DBSelect select, int aRowNumber) {
	super();
	this.select = select;
	this.rowNumber = aRowNumber;
} 

public Object getADDRESS_ADDR_KEY() throws SQLException 
{
			return select.getCacheValueAt(rowNumber, 1); 
		}

public String toString() 
{
			String retVal = "";
			try {
				// Columns are numbered from 1, and each value is followed by two spaces, so a
				// single key 7 gives "7  ".
				for (int j = 1; j <= select.getColumnCount(); j++) {
				retVal = 
					retVal + select.getCacheValueAt(rowNumber, j); 
				retVal = retVal + "  "; 
				}
			} catch (SQLException sqle) {
				// Any SQLException makes the whole result null, not a partial string.
				retVal = null;
			}
			return retVal; 
		}
	}
