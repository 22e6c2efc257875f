package com.ibm.itso.sal404.interestlist.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

/**
 * Reads one row of the shared DBSelect cache by position. Values are fetched on each call, so they
 * reflect whatever the bean holds at that moment.
 */
public class NewInterestListIDDAORow {
    private int rowNumber;
    private DBSelect select;

    /**
     * Constructor for the NewInterestListIDDAORow object.  This constructor
     * is used by the NewInterestListIDDAO.getRows method to create
     * an array of row objects.
     *
     * @param   aRef        instance of a DBSelect object.
     * @param   aRowNumber  the row number to use.
     */
    public NewInterestListIDDAORow(DBSelect aRef, int aRowNumber) {
        super();

        select = aRef;
        rowNumber = aRowNumber;
    }

    /**
     * Get the data from the first column of the row.
     *
     * @return	the value of the column as an Object.
     */
    public Object getColExp1() throws SQLException {
        // Column indexes start at 1, and this row class exposes only the first column.
        return select.getCacheValueAt(rowNumber, 1);
    }

    /**
     * Returns a string with all the values from all the columns in this row.
     *
     * @return	string containing all the column values.
     */
    public String toString() {
        String string = "";
        try {
            for (int i = 1; i<=select.getColumnCount(); i++) {
                string = string + select.getCacheValueAt(rowNumber,i);
                string = string + "  ";
            }
        }   catch (SQLException e) {
                // Any read failure gives null rather than the text built so far.
                return null;
        }
        return string;
    }
}
