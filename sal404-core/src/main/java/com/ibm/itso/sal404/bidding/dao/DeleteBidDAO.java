/*
 * Deletes the BID row with a given id through a DBModify that the constructor prepares once. The
 * constructor sets the data source from the dataSourceJNDIName setting, the SQL and one CHAR
 * parameter. execute binds the id, runs the statement and closes the DBModify.
 */
package com.ibm.itso.sal404.bidding.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

/**
 *   Delete statement for table "DB2ADMIN.BID"
 */
public class DeleteBidDAO {
  private DBModify modify;


/**
 * Constructor for DeleteBidDAO
 */
public DeleteBidDAO() {
  initializer();
}
/**
 * Method initializer
 */
protected void initializer() {
  modify = new DBModify();
  try {
    modify.setDataSourceName(
      AppProperties.getInstance().getProperty("dataSourceJNDIName"));
    modify.setCommand(
      "DELETE FROM DB2ADMIN.BID WHERE DB2ADMIN.BID.BID_ID = :bidId");
    DBParameterMetaData parmMetaData = modify.getParameterMetaData();
    parmMetaData.setParameter(
      1,
      "bidId",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.CHAR, String.class);
  } catch (SQLException ex) {
    ex.printStackTrace();
  }

}
/**
 * Method execute
 */
public void execute(java.lang.String bidId) throws SQLException {
  try {
    // The id is bound by the name used in the command, not by position.
    modify.setParameter("bidId", bidId);
    modify.execute();
  } finally {
    modify.close();
  }
}

}
