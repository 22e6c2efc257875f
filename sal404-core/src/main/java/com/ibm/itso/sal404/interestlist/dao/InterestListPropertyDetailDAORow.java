/*
 * A view of one result row of an InterestListPropertyDetailDAO select, read by column position
 * from the select's cached values. It keeps a reference to the select rather than copies, so each
 * getter reads the cache on every call.
 */
package com.ibm.itso.sal404.interestlist.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

/**
 * Reads one row of the InterestListPropertyDetailDAO select by position.
 */
public class InterestListPropertyDetailDAORow {
    private int rowNumber;
    private DBSelect select;

    public InterestListPropertyDetailDAORow(DBSelect aRef, int aRowNumber) {
        super();

        select = aRef;
        // Row numbers start at 1, as getRows passes i+1.
        rowNumber = aRowNumber;
    }

    public Object getPROP_PROP_ADDR_BLDG_NUM() throws SQLException {
        // Column positions 1 to 6 follow the order of the SELECT list.
        return select.getCacheValueAt(rowNumber, 1);
    }

    public Object getPROP_PROP_ADDR_STRT_NAM() throws SQLException {
        return select.getCacheValueAt(rowNumber, 2);
    }

    public Object getPROP_TYPE_PROP_TYPE_DESC() throws SQLException {
        return select.getCacheValueAt(rowNumber, 3);
    }

    public Object getPROP_PROP_PRICE() throws SQLException {
        return select.getCacheValueAt(rowNumber, 4);
    }

    public Object getUSR_USR_FIRST_NAME() throws SQLException {
        return select.getCacheValueAt(rowNumber, 5);
    }

    public Object getUSR_USR_LAST_NAME() throws SQLException {
        return select.getCacheValueAt(rowNumber, 6);
    }
}
