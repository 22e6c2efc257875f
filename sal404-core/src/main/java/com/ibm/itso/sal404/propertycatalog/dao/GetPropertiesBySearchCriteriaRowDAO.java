/*
 * Gives read access to one result row of the property search by column position, reading from the
 * shared DBSelect each time a getter is called.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

public class GetPropertiesBySearchCriteriaRowDAO {
	private DBSelect select;
	private int rowNumber;
	
	public GetPropertiesBySearchCriteriaRowDAO(DBSelect aRef, int aRowNumber) {
		this.select = aRef;
		this.rowNumber = aRowNumber;
	}
	public Object getPROP_PROP_ID() throws SQLException {
		return select.getCacheValueAt(rowNumber, 1);
	}
	public Object getPROP_PROP_ADDR_STRT_NAM() throws SQLException {
		return select.getCacheValueAt(rowNumber, 2);
	}
	public Object getPROP_PROP_PRICE() throws SQLException {
		return select.getCacheValueAt(rowNumber, 3);
	}
	public Object getPROP_TYPE_PROP_TYPE_DESC() throws SQLException {
		return select.getCacheValueAt(rowNumber, 4);
	}
	public Object getPROP_STS_PROP_STS_DESC() throws SQLException {
		return select.getCacheValueAt(rowNumber, 5);
	}
	public Object getUSR_USR_USERNAME() throws SQLException {
		return select.getCacheValueAt(rowNumber, 6);
	}
	public Object getUSR_USR_FIRST_NAME() throws SQLException {
		return select.getCacheValueAt(rowNumber, 7);
	}
	public Object getUSR_USR_LAST_NAME() throws SQLException {
		return select.getCacheValueAt(rowNumber, 8);
	}
	public Object getColExp7() throws SQLException {
		// This reads column 7, the same column that getUSR_USR_FIRST_NAME returns.
		return select.getCacheValueAt(rowNumber, 7);
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String string = ""; //$NON-NLS-1$
		try {
			// Each column value is appended with two spaces after it, and a null value appears as
			// the text null. For values 5 and Elm the result is "5  Elm  ". Any SQLException makes
			// the result null rather than a partial string.
			for (int c = 1; c <= select.getColumnCount(); c++) {
				string += select.getCacheValueAt(rowNumber, c);
				string += "  "; //$NON-NLS-1$
			}
		} catch (SQLException ex) {
			string = null;
		}
		return string;
	}

}
