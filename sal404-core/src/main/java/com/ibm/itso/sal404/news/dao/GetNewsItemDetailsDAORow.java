package com.ibm.itso.sal404.news.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

/**
 * View of one cached row of a shared DBSelect. Each getter reads the cache when called, so a later
 * execute on the same bean changes what this row returns.
 */
public class GetNewsItemDetailsDAORow {
    private int rowNumber;
    private DBSelect select;

    /**
     * Constructor for the GetNewsItemDetailsDAORow object.  This constructor
     * is used by the GetNewsItemDetailsDAO.getRows method to create
     * an array of row objects.
     *
     * @param   aRef        instance of a DBSelect object.
     * @param   aRowNumber  the row number to use.
     */
    public GetNewsItemDetailsDAORow(DBSelect aRef, int aRowNumber) {
        super();

        select = aRef;
        rowNumber = aRowNumber;
    }

    /**
     * Get the data for the NEWS_ITM_NEWS_ITM_ID column of the row.
     * This column maps to NEWS_ITM.NEWS_ITM_ID.
     *
     * @return	the value of the column as an Object.
     */
    public Object getNEWS_ITM_NEWS_ITM_ID() throws SQLException {
        // Positions 1 to 5 must match the column order of the SELECT in GetNewsItemDetailsDAO.
        return select.getCacheValueAt(rowNumber, 1);
    }

    /**
     * Get the data for the NEWS_ITM_NEWS_ITM_TITLE column of the row.
     * This column maps to NEWS_ITM.NEWS_ITM_TITLE.
     *
     * @return	the value of the column as an Object.
     */
    public Object getNEWS_ITM_NEWS_ITM_TITLE() throws SQLException {
        return select.getCacheValueAt(rowNumber, 2);
    }

    /**
     * Get the data for the NEWS_ITM_NEWS_ITM_DATE column of the row.
     * This column maps to NEWS_ITM.NEWS_ITM_DATE.
     *
     * @return	the value of the column as an Object.
     */
    public Object getNEWS_ITM_NEWS_ITM_DATE() throws SQLException {
        return select.getCacheValueAt(rowNumber, 3);
    }

    /**
     * Get the data for the NEWS_ITM_NEWS_ITM_AUTHOR column of the row.
     * This column maps to NEWS_ITM.NEWS_ITM_AUTHOR.
     *
     * @return	the value of the column as an Object.
     */
    public Object getNEWS_ITM_NEWS_ITM_AUTHOR() throws SQLException {
        return select.getCacheValueAt(rowNumber, 4);
    }

    /**
     * Get the data for the NEWS_ITM_NEWS_ITM_BODY column of the row.
     * This column maps to NEWS_ITM.NEWS_ITM_BODY.
     *
     * @return	the value of the column as an Object.
     */
    public Object getNEWS_ITM_NEWS_ITM_BODY() throws SQLException {
        return select.getCacheValueAt(rowNumber, 5);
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
                // Each value is followed by two spaces, and a null column prints as "null". For
                // example, the values 7 and abc give "7  abc  ".
                string = string + select.getCacheValueAt(rowNumber,i);
                string = string + "  ";
            }
        }   catch (SQLException e) {
                // Any read failure returns null rather than the partial text.
                return null;
        }
        return string;
    }
}
