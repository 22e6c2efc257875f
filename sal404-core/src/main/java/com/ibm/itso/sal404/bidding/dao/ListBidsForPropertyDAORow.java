/*
 * Gives read access to one row of a DBSelect result held in that select's cache, addressing it by
 * row number; each getter returns one column of the BID row by fixed position, from 1 to 7, as a
 * plain Object.
 */
package com.ibm.itso.sal404.bidding.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

/**
 *   Row wrapper class for ListBidsForPropertyDAO
 */
public class ListBidsForPropertyDAORow {
  private int rowNumber;
  private DBSelect select;


/**
 * Constructor for ListBidsForPropertyDAORow
 */
public ListBidsForPropertyDAORow(DBSelect aRef, int aRowNumber) {
  // The row shares the select passed in rather than copying values, so it reads whatever that
  // select currently caches; ListBidsForPropertyDAO.getRows passes i + 1, so row numbers start at
  // 1.
  select = aRef;
  rowNumber = aRowNumber;
}
/**
 * Method getBID_BID_ID
 */
public java.lang.Object getBID_BID_ID() throws java.sql.SQLException {
  return select.getCacheValueAt(rowNumber, 1);
}
/**
 * Method getBID_BID_PROP_ID
 */
public java.lang.Object getBID_BID_PROP_ID() throws java.sql.SQLException {
  return select.getCacheValueAt(rowNumber, 2);
}
/**
 * Method getBID_BID_USR_ID
 */
public java.lang.Object getBID_BID_USR_ID() throws java.sql.SQLException {
  return select.getCacheValueAt(rowNumber, 3);
}
/**
 * Method getBID_BID_STATUS
 */
public java.lang.Object getBID_BID_STATUS() throws java.sql.SQLException {
  return select.getCacheValueAt(rowNumber, 4);
}
/**
 * Method getBID_BID_PROP_SELLER
 */
public java.lang.Object getBID_BID_PROP_SELLER() throws java.sql.SQLException {
  return select.getCacheValueAt(rowNumber, 5);
}
/**
 * Method getBID_BID_CRD_ON
 */
public java.lang.Object getBID_BID_CRD_ON() throws java.sql.SQLException {
  return select.getCacheValueAt(rowNumber, 6);
}
/**
 * Method getBID_BID_PRICE
 */
public java.lang.Object getBID_BID_PRICE() throws java.sql.SQLException {
  return select.getCacheValueAt(rowNumber, 7);
}
/**
 * Method toString
 */
public String toString() {
  //	helper method togenerate string representation of a row
  String string = "";
  try {
    // Appends every column value followed by two spaces, so two columns holding 5 and null give "5
    // null  "; any SQLException makes the whole result null rather than a partial string.
    for (int i = 1; i <= select.getColumnCount(); ++i) {
      string = string + select.getCacheValueAt(rowNumber, i);
      string = string + "  ";
    }
    return string;
  } catch (SQLException ex) {
    return null;
  }
}

}
