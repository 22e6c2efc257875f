/*
 * Wraps one row of the property interest report held in a shared DBSelect. Getters return the raw
 * Object at fixed 1-based columns 1 to 8, in the same order as the SELECT in
 * ReportUserForPropertyDAO, so reordering that query means renumbering these getters; toString
 * joins all columns into one string.
 */
package com.ibm.itso.sal404.reporting.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

//
// Parameters                 java.lang.Integer
//
// Columns                    DB2ADMIN.USR.USR_FIRST_NAME
//                            DB2ADMIN.USR.USR_LAST_NAME
//                            DB2ADMIN.USR.USR_EMAIL_ADDR
//                            DB2ADMIN.USR.USR_WEB_URL
//                            DB2ADMIN.USR.USR_PHN_NUM
//                            DB2ADMIN.USR.USR_ACTIVE
//                            DB2ADMIN.INT_LIST_ITM.INT_LIST_ITM_EMAIL
//                            DB2ADMIN.INT_LIST_ITM.INT_LIST_ITM_BROC
//
public class ReportUserForPropertyDAORow {

    /**
     * 1-based row number, as set by ReportUserForPropertyDAO.getRows.
     */
    private int rowNumber;
    /**
     * Shared with the DAO; each getter reads its value from the select on every call instead of
     * copying it.
     */
    private DBSelect select;

    public ReportUserForPropertyDAORow(DBSelect aRef, int aRowNumber) {
        select = aRef;
        rowNumber = aRowNumber;
    }

    public Object getUSR_USR_FIRST_NAME() throws SQLException {
        return select.getCacheValueAt(rowNumber, 1);
    }

    public Object getUSR_USR_LAST_NAME() throws SQLException {
        return select.getCacheValueAt(rowNumber, 2);
    }

    public Object getUSR_USR_EMAIL_ADDR() throws SQLException {
        return select.getCacheValueAt(rowNumber, 3);
    }

    public Object getUSR_USR_WEB_URL() throws SQLException {
        return select.getCacheValueAt(rowNumber, 4);
    }

    public Object getUSR_USR_PHN_NUM() throws SQLException {
        return select.getCacheValueAt(rowNumber, 5);
    }

    public Object getUSR_USR_ACTIVE() throws SQLException {
        return select.getCacheValueAt(rowNumber, 6);
    }

    public Object getINT_LST_ITM_INT_LST_ITM_EMAIL() throws SQLException {
        return select.getCacheValueAt(rowNumber, 7);
    }

    public Object getINT_LST_ITM_INT_LST_ITM_BROC() throws SQLException {
        return select.getCacheValueAt(rowNumber, 8);
    }

    /**
     * Each column is followed by two spaces and a null value prints as null; any SQLException
     * yields null for the whole string.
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
