/*
 * Exposes one row of the property-by-id query. Each of the 17 columns is read from the shared
 * DBSelect by position whenever its getter is called.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

public class GetPropertyByIdDAORow {
	private DBSelect select;
	/**
	 * This is a 1-based row number; the DAO passes r + 1 for array index r.
	 */
	private int rowNumber;
	
	public GetPropertyByIdDAORow(DBSelect aRef, int aRowNumber) {
		this.select = aRef;
		this.rowNumber = aRowNumber;
	}
	/**
	 * Values come back as plain Object, so callers must cast them. Indexes follow the SELECT order
	 * in GetPropertyByIdDAO.
	 */
	public Object getPROP_PROP_ID() throws SQLException {
		return select.getCacheValueAt(rowNumber, 1);
	}
	public Object getPROP_USR_ID() throws SQLException {
		return select.getCacheValueAt(rowNumber, 2);
	}
	public Object getPROP_PROP_TYPE_ID() throws SQLException {
		return select.getCacheValueAt(rowNumber, 3);
	}
	public Object getPROP_PROP_STATUS_ID() throws SQLException {
		return select.getCacheValueAt(rowNumber, 4);
	}
	public Object getPROP_PROP_ADDR_CNTRY_CD() throws SQLException {
		return select.getCacheValueAt(rowNumber, 5);
	}
	public Object getPROP_PROP_ADDR_POST_CD() throws SQLException {
		return select.getCacheValueAt(rowNumber, 6);
	}
	public Object getPROP_PROP_ADDR_RGN() throws SQLException {
		return select.getCacheValueAt(rowNumber, 7);
	}
	public Object getPROP_PROP_ADDR_MUNI() throws SQLException {
		return select.getCacheValueAt(rowNumber, 8);
	}
	public Object getPROP_PROP_ADDR_STRT_NAM() throws SQLException {
		return select.getCacheValueAt(rowNumber, 9);
	}
	public Object getPROP_PROP_ADDR_BLDG_NUM() throws SQLException {
		return select.getCacheValueAt(rowNumber, 10);
	}
	public Object getPROP_PROP_ADDR_UNIT_NUM() throws SQLException {
		return select.getCacheValueAt(rowNumber, 11);
	}
	public Object getPROP_PROP_ADDR_PO_BOX() throws SQLException {
		return select.getCacheValueAt(rowNumber, 12);
	}
	public Object getPROP_PROP_ADDR_ADDL_TEX() throws SQLException {
		return select.getCacheValueAt(rowNumber, 13);
	}
	public Object getPROP_PROP_PRICE() throws SQLException {
		return select.getCacheValueAt(rowNumber, 14);
	}
	public Object getPROP_PROP_PIC_URL() throws SQLException {
		return select.getCacheValueAt(rowNumber, 15);
	}
	public Object getPROP_PROP_CRD_ON() throws SQLException {
		return select.getCacheValueAt(rowNumber, 16);
	}
	public Object getPROP_PROP_PROP_SELLER() throws SQLException {
		// Column 17 is the last column of the query, PROP_SELLER.
		return select.getCacheValueAt(rowNumber, 17);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String string = ""; //$NON-NLS-1$
		try {
			// Each column value is appended with two spaces after it, and nulls print as null.
			// With columns 12, 3 and Main it yields "12  3  Main  ". Any SQLException returns null
			// instead of the partial text.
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
