package com.ibm.itso.sal404.news.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

/**
 * Reads one row of a shared DBSelect by row number. Values are fetched on each call, so executing
 * NewsItemDAO again changes what this row returns.
 */
public class NewsItemDAORow {
	private int rowNumber;

	private DBSelect select;

	/**
	 * Constructor for the NewsItemDAORow object. This constructor is used by
	 * the NewsItemDAO.getRows method to create an array of row objects.
	 */
	public NewsItemDAORow(DBSelect aRef, int aRowNumber) {
		super();
		select = aRef;
		rowNumber = aRowNumber;
	}

	/**
	 * Get the data for the NEWS_ITM_NEWS_ITM_ID column of the row. This column
	 * maps to NEWS_ITM.NEWS_ITM_ID.
	 * 
	 * @return the value of the column as an Object.
	 */
	public Object getNEWS_ITM_NEWS_ITM_ID() throws SQLException {
		// Positions 1 to 5 follow the column order of the SELECT in NewsItemDAO.
		return select.getCacheValueAt(rowNumber, 1);
	}

	/**
	 * Get the data for the NEWS_ITM_NEWS_ITM_TITLE column of the row. This
	 * column maps to NEWS_ITM.NEWS_ITM_TITLE.
	 * 
	 * @return the value of the column as an Object.
	 */
	public Object getNEWS_ITM_NEWS_ITM_TITLE() throws SQLException {
		return select.getCacheValueAt(rowNumber, 2);
	}

	/**
	 * Get the data for the NEWS_ITM_NEWS_ITM_DATE column of the row. This
	 * column maps to NEWS_ITM.NEWS_ITM_DATE.
	 * 
	 * @return the value of the column as an Object.
	 */
	public Object getNEWS_ITM_NEWS_ITM_DATE() throws SQLException {
		return select.getCacheValueAt(rowNumber, 3);
	}

	/**
	 * Get the data for the NEWS_ITM_NEWS_ITM_AUTHOR column of the row. This
	 * column maps to NEWS_ITM.NEWS_ITM_AUTHOR.
	 * 
	 * @return the value of the column as an Object.
	 */
	public Object getNEWS_ITM_NEWS_ITM_AUTHOR() throws SQLException {
		return select.getCacheValueAt(rowNumber, 4);
	}

	/**
	 * Get the data for the NEWS_ITM_NEWS_ITM_BODY column of the row. This
	 * column maps to NEWS_ITM.NEWS_ITM_BODY.
	 * 
	 * @return the value of the column as an Object.
	 */
	public Object getNEWS_ITM_NEWS_ITM_BODY() throws SQLException {
		return select.getCacheValueAt(rowNumber, 5);
	}

	/**
	 * Returns a string with all the values from all the columns in this row.
	 * 
	 * @return string containing all the column values.
	 */
	public String toString() {
		String string = "";
		try {
			for (int i = 1; i <= select.getColumnCount(); i++) {
				// Each value is followed by two spaces, and a null column prints as "null". For
				// example, the values 5 and news give "5  news  ".
				string = string + select.getCacheValueAt(rowNumber, i);
				string = string + "  ";
			}
		} catch (SQLException e) {
			// A failed read returns null rather than a partial string.
			return null;
		}
		return string;
	}
}
