/*
 * Updates the status and price of one bid, identified by its id, through a DBModify bean prepared
 * once in the constructor; execute binds the three named parameters and runs the statement,
 * closing the bean afterwards whether or not it succeeds.
 */
package com.ibm.itso.sal404.bidding.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;

import java.sql.SQLException;

/**
 *   Update statement for table "DB2ADMIN.BID"
 */
public class UpdateBidDAO {
  private DBModify modify;


/**
 * Constructor for UpdateBidDAO
 */
public UpdateBidDAO() {
  initializer();
}
/**
 * Method initializer
 */
protected void initializer() {
  modify = new DBModify();
  try {
    modify.setDataSourceName("jdbc/sal404");
    modify.setCommand(
      "UPDATE DB2ADMIN.BID SET BID_STATUS = :bidStatus, BID_PRICE = :bidPrice WHERE DB2ADMIN.BID.BID_ID = :bidId");
    // Positions 1 to 3 follow the order the named markers appear in the UPDATE text, and the names
    // must match the keys execute passes to setParameter.
    DBParameterMetaData parmMetaData = modify.getParameterMetaData();
    //		bid_status
    parmMetaData.setParameter(
      1,
      "bidStatus",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.CHAR, String.class);
    //		bid_price
    parmMetaData.setParameter(
      2,
      "bidPrice",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.DECIMAL, java.math.BigDecimal.class);
    //		bid_id
    parmMetaData.setParameter(
      3,
      "bidId",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.CHAR, String.class);
  } catch (SQLException ex) {
    // A SQLException during setup is only printed, so execute later runs against whatever setup
    // completed.
    ex.printStackTrace();
  }

}
/**
 * Method execute
 */
public void execute(java.lang.String bidStatus,java.math.BigDecimal bidPrice,java.lang.String bidId)
   throws SQLException {
  try {
    modify.setUsername("db2admin");
    modify.setPassword("<password>");
    modify.setParameter("bidStatus", bidStatus);
    modify.setParameter("bidPrice", bidPrice);
    modify.setParameter("bidId", bidId);
    modify.execute();
  } finally {
    // Closing in finally releases the bean's resources even when execute throws; the SQLException
    // still reaches the caller.
    modify.close();
  }
}
/**
 * Method getDBModify
 * @see com.ibm.db.beans.DBModify 
 */
public DBModify getDBModify() {
  //Helper method to access modify bean
  return modify;
}

}
