/*
 * Wraps one row of the agent property query. Each getter returns a column by its fixed position in
 * the shared DBSelect, read at call time; nothing is copied when the wrapper is created.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

public class GetPropertiesForAgentDAORow {
    
    /**
     * The same select is shared with the DAO and with every other row wrapper built from it.
     */
    private DBSelect select;
    /**
     * This is the 1-based row number in the select's results; the DAO passes r + 1 for array index
     * r.
     */
    private int rowNumber;
    
    public GetPropertiesForAgentDAORow(DBSelect aRef, int aRowNumber) {
            this.select = aRef;
            this.rowNumber = aRowNumber;
    }
    public Object getPROP_PROP_ID() throws SQLException {
            return select.getCacheValueAt(rowNumber, 1);
    }
    public Object getPROP_TYPE_PROP_TYPE_DESC() throws SQLException {
            return select.getCacheValueAt(rowNumber, 2);
    }
    public Object getPROP_STS_PROP_STS_DESC() throws SQLException {
            return select.getCacheValueAt(rowNumber, 3);
    }
    public Object getPROP_PROP_ADDR_POST_CD() throws SQLException {
            return select.getCacheValueAt(rowNumber, 4);
    }
    public Object getPROP_PROP_ADDR_RGN() throws SQLException {
            return select.getCacheValueAt(rowNumber, 5);
    }
    public Object getPROP_PROP_ADDR_MUNI() throws SQLException {
            return select.getCacheValueAt(rowNumber, 6);
    }
    public Object getPROP_PROP_ADDR_STRT_NAM() throws SQLException {
            return select.getCacheValueAt(rowNumber, 7);
    }
    /**
     * The getters are declared out of SELECT order. Building number is column 10, after unit
     * number (8) and PO box (9), so the indexes, not the method order, must match the query.
     */
    public Object getPROP_PROP_ADDR_BLDG_NUM() throws SQLException {
            return select.getCacheValueAt(rowNumber, 10);
    }
    public Object getPROP_PROP_ADDR_UNIT_NUM() throws SQLException {
            return select.getCacheValueAt(rowNumber, 8);
    }
    public Object getPROP_PROP_ADDR_PO_BOX() throws SQLException {
            return select.getCacheValueAt(rowNumber, 9);
    }
    public Object getPROP_PROP_ADDR_ADDL_TEX() throws SQLException {
            return select.getCacheValueAt(rowNumber, 11);
    }
    public Object getPROP_PROP_PRICE() throws SQLException {
            return select.getCacheValueAt(rowNumber, 12);
    }
    public Object getPROP_PROP_PIC_URL() throws SQLException {
            return select.getCacheValueAt(rowNumber, 13);
    }
    public Object getUSR_USR_USERNAME() throws SQLException {
            return select.getCacheValueAt(rowNumber, 14);
    }
    public Object getUSR_USR_FIRST_NAME() throws SQLException {
            return select.getCacheValueAt(rowNumber, 15);
    }
    public Object getUSR_USR_LAST_NAME() throws SQLException {
            return select.getCacheValueAt(rowNumber, 16);
    }
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
            String string = ""; //$NON-NLS-1$
            try {
                    // Every column is appended with a two-space separator, which leaves a trailing
                    // separator and prints null values as null. For values 7, Condo and Sold it
                    // yields "7  Condo  Sold  ". An SQLException discards the partial text and
                    // returns null.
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
