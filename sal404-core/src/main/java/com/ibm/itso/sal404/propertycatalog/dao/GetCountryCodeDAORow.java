/*
 * Gives by-name access to one row of the country query held in a DBSelect, reading each value from
 * the bean's cache at a fixed row number rather than copying it.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

public class GetCountryCodeDAORow {
	//=========================================================================
	//  Instance Variables
	//=========================================================================
	private int				rowNumber;
	private com.ibm.db.beans.DBSelect	select;
	
	
	
	//=========================================================================
	//  Constructor
	//=========================================================================
	
	public GetCountryCodeDAORow(com.ibm.db.beans.DBSelect aRef,
								int aRowNumber) {
		select = aRef;
		rowNumber = aRowNumber;
	}
	
	
	
	//=========================================================================
	//  Accessor Methods
	//=========================================================================
	
	public java.lang.Object getCNTRY_CNTRY_ID() throws java.sql.SQLException {
		// Column 1 is CNTRY_ID; columns 2 and 3 below are CNTRY_CD and CNTRY_NAME, in the order of
		// the SELECT list.
		return select.getCacheValueAt(rowNumber, 1);
	}
	
	

	public java.lang.Object getCNTRY_CNTRY_CD() throws java.sql.SQLException {
		return select.getCacheValueAt(rowNumber, 2);
	}
	
	

	public java.lang.Object getCNTRY_CNTRY_NAME() throws java.sql.SQLException {
		return select.getCacheValueAt(rowNumber, 3);
	}
	
	

	
	
	
	
	//=========================================================================
	//  Render the row as a String
	//=========================================================================
	
	public String toString() {
		String string = "";
		try {
			// Each column value is followed by two spaces, so a row of 1, CA, Canada renders as "1
			// CA  Canada  "; a SQLException makes the method return null.
			for (int i = 1; i <= select.getColumnCount(); i++) {
				string += select.getCacheValueAt(rowNumber, i);
				string += "  ";
			}
			return string;
		} catch (java.sql.SQLException ex) {
			return null;
		}
	}

}
