/*
 * Gives named access to one row of the agent property report held in a shared DBSelect. Each
 * getter returns the raw Object at a fixed 1-based column position in the select's cache, so these
 * positions must match the column order of the SELECT in ReportPropertyForAgentDAO, and reordering
 * that query means renumbering them. toString joins every column of the row into one string.
 */
package com.ibm.itso.sal404.reporting.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

//
// Parameters                 java.lang.Integer
//
// Columns                    PROP.PROP_ID
//                            DB2ADMIN.PROP_TYPE.PROP_TYPE_DESC
//                            DB2ADMIN.PROP_STS.PROP_STS_DESC
//                            DB2ADMIN.CNTRY.CNTRY_NAME
//                            DB2ADMIN.PROP.PROP_ADDR_POST_CD
//                            DB2ADMIN.PROP.PROP_ADDR_RGN
//                            DB2ADMIN.PROP.PROP_ADDR_MUNI
//                            DB2ADMIN.PROP.PROP_ADDR_STRT_NAM
//                            DB2ADMIN.PROP.PROP_ADDR_UNIT_NUM
//                            DB2ADMIN.PROP.PROP_ADDR_PO_BOX
//                            DB2ADMIN.PROP.PROP_ADDR_BLDG_NUM
//                            DB2ADMIN.PROP.PROP_ADDR_ADDL_TEX
//                            DB2ADMIN.PROP.PROP_PRICE
//                            DB2ADMIN.PROP.PROP_PIC_URL
//                            DB2ADMIN.PROP.PROP_CRD_ON
//                            COUNT
//
public class ReportPropertyForAgentDAORow {

    /**
     * 1-based row index into the select's cache, as passed by ReportPropertyForAgentDAO.getRows.
     */
    private int rowNumber;
    /**
     * Shared with the DAO and with every other row object from the same getRows call; no values
     * are copied into this object, so each getter reads from the select.
     */
    private DBSelect select;

    public ReportPropertyForAgentDAORow(DBSelect aRef, int aRowNumber) {
        select = aRef;
        rowNumber = aRowNumber;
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

    public Object getCNTRY_CNTRY_NAME() throws SQLException {
        return select.getCacheValueAt(rowNumber, 4);
    }

    public Object getPROP_PROP_ADDR_POST_CD() throws SQLException {
        return select.getCacheValueAt(rowNumber, 5);
    }

    public Object getPROP_PROP_ADDR_RGN() throws SQLException {
        return select.getCacheValueAt(rowNumber, 6);
    }

    public Object getPROP_PROP_ADDR_MUNI() throws SQLException {
        return select.getCacheValueAt(rowNumber, 7);
    }

    public Object getPROP_PROP_ADDR_STRT_NAM() throws SQLException {
        return select.getCacheValueAt(rowNumber, 8);
    }

    /**
     * Column 11 is right even though this getter sits before those for columns 9 and 10: the
     * SELECT lists UNIT_NUM, PO_BOX and BLDG_NUM in that order.
     */
    public Object getPROP_PROP_ADDR_BLDG_NUM() throws SQLException {
        return select.getCacheValueAt(rowNumber, 11);
    }

    public Object getPROP_PROP_ADDR_UNIT_NUM() throws SQLException {
        return select.getCacheValueAt(rowNumber, 9);
    }

    public Object getPROP_PROP_ADDR_PO_BOX() throws SQLException {
        return select.getCacheValueAt(rowNumber, 10);
    }

    public Object getPROP_PROP_ADDR_ADDL_TEX() throws SQLException {
        return select.getCacheValueAt(rowNumber, 12);
    }

    public Object getPROP_PROP_PRICE() throws SQLException {
        return select.getCacheValueAt(rowNumber, 13);
    }

    public Object getPROP_PROP_PIC_URL() throws SQLException {
        return select.getCacheValueAt(rowNumber, 14);
    }

    public Object getPROP_PROP_CRD_ON() throws SQLException {
        return select.getCacheValueAt(rowNumber, 15);
    }

    /**
     * Column 16 is the COUNT subquery result, the number of INT_LIST_ITM rows for this property,
     * on which the report is sorted in descending order.
     */
    public Object getINT_LST_ITM_INT_LST_ITM_COUNT() throws SQLException {
        return select.getCacheValueAt(rowNumber, 16);
    }

    /**
     * Appends every column followed by two spaces, including the last, so a row whose first two
     * columns are 7 and House starts as "7  House  "; null values appear as the text null, and a
     * SQLException makes the result null instead of a partial string.
     */
    public String toString() {
        String string = "";
        try {
            for (int i = 1; i <= select.getColumnCount(); i++) {
                string
                    = string + select.getCacheValueAt(rowNumber, i);
                string = string + "  ";
            }
            return string;
        } catch (SQLException ex) {
            return null;
        }
    }
}
