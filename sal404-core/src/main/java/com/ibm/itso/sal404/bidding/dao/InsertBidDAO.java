package com.ibm.itso.sal404.bidding.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.itso.sal404.common.util.AppProperties;
import com.ibm.itso.sal404.common.util.KeyGenerator;

import java.sql.SQLException;

/**
 *   Insert statement for table "DB2ADMIN.BID"
 */
public class InsertBidDAO {
  private DBModify modify;


/**
 * Constructor for InsertBidDAO
 */
public InsertBidDAO() {
  initializer();
}
/**
 * Method initializer
 */
protected void initializer() {
  // One DBModify per instance. The data source name comes from the AppProperties key
  // dataSourceJNDIName.
  modify = new DBModify();
  try {
    modify.setDataSourceName(
      AppProperties.getInstance().getProperty("dataSourceJNDIName"));
    modify.setCommand(
      "INSERT INTO DB2ADMIN.BID ( BID_ID, BID_PROP_ID, BID_USR_ID, BID_STATUS, BID_PROP_SELLER, BID_CRD_ON, BID_PRICE ) VALUES ( :bidId, :bidPropId, :bidUsrId, :bidStatus, :bidPropSeller, :bidDate, :bidPrice )");
    // Positions 1 to 7 must follow the order of the named placeholders in the INSERT. The names
    // must match the keys used with setParameter in execute.
    DBParameterMetaData parmMetaData = modify.getParameterMetaData();
    //		bid_id
    parmMetaData.setParameter(
      1,
      "bidId",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.CHAR, String.class);
    //		bid_prop_id
    parmMetaData.setParameter(
      2,
      "bidPropId",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.INTEGER, Integer.class);
    //		bid_usr_id
    parmMetaData.setParameter(
      3,
      "bidUsrId",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.INTEGER, Integer.class);
    //		bid_status
    parmMetaData.setParameter(
      4,
      "bidStatus",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.CHAR, String.class);
    //		bid_prop_seller
    parmMetaData.setParameter(
      5,
      "bidPropSeller",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.INTEGER, Integer.class);
    //		bid_crd_on
    // bid_crd_on is declared TIMESTAMP with java.sql.Timestamp as its Java class. execute
    // converts the caller's java.util.Date to match, keeping the time of day.
    parmMetaData.setParameter(
      6,
      "bidDate",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.TIMESTAMP, java.sql.Timestamp.class);
    //		bid_price
    parmMetaData.setParameter(
      7,
      "bidPrice",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.DECIMAL, java.math.BigDecimal.class);
  } catch (SQLException ex) {
    // A setup SQLException is only printed. The constructor still returns, and later calls use
    // whatever setup completed.
    ex.printStackTrace();
  }

}
/**
 * Method execute
 */
public void execute(java.lang.String bidId,java.lang.Integer bidPropId,java.lang.Integer bidUsrId,java.lang.String bidStatus,java.lang.Integer bidPropSeller,java.util.Date bidDate,java.math.BigDecimal bidPrice)
   throws SQLException {
  try {
    // bidDate must be non-null, or getTime throws before any parameter is bound. The millisecond
    // value is carried over unchanged.
    java.sql.Timestamp sqlBidCrdOn = new java.sql.Timestamp(bidDate.getTime());
    // The bid id is generated here; the bidId argument is not used
    KeyGenerator keyGenerator = new KeyGenerator();
    modify.setParameter("bidId", keyGenerator.getKeyString());
    modify.setParameter("bidPropId", bidPropId);
    modify.setParameter("bidUsrId", bidUsrId);
    modify.setParameter("bidStatus", bidStatus);
    modify.setParameter("bidPropSeller", bidPropSeller);
    modify.setParameter("bidDate", sqlBidCrdOn);
    modify.setParameter("bidPrice", bidPrice);
    modify.execute();
  } finally {
    // Runs on success and failure alike. The same modify instance serves every later execute on
    // this object.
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
