package com.ibm.itso.sal404.bidding.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

/**
 *   Select statement for table "DB2ADMIN.BID"
 */
public class ListBidsForPropertyDAO {
  private DBSelect select;


/**
 * Constructor for ListBidsForPropertyDAO
 */
public ListBidsForPropertyDAO() {
  initializer();
}
/**
 * Method initializer
 */
protected void initializer() {
  // Built once per instance. The data source name is read from AppProperties key
  // dataSourceJNDIName.
  select = new DBSelect();
  try {
    select.setDataSourceName(
      AppProperties.getInstance().getProperty("dataSourceJNDIName"));
    select.setCommand(
      "SELECT * FROM DB2ADMIN.BID WHERE DB2ADMIN.BID.BID_PROP_ID = :propertyId");
    DBParameterMetaData parmMetaData = select.getParameterMetaData();
    //		bid_prop_id
    // The single named parameter propertyId is bound at position 1 as INTEGER. Its name must
    // match the key used in execute.
    parmMetaData.setParameter(
      1,
      "propertyId",
      java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.INTEGER, Integer.class);
  } catch (SQLException ex) {
    // The error is only printed, so a failed setup still yields an object.
    ex.printStackTrace();
  }

}
/**
 * Method execute
 */
public void execute(Integer propertyId) throws SQLException {
  try {
    select.setParameter("propertyId", propertyId);
    select.execute();
  } finally {
    // Closed even when execute throws. The row wrappers read values afterwards through
    // getCacheValueAt.
    select.close();
  }
}
/**
 * Method getDBSelect
 * @see com.ibm.db.beans.DBSelect 
 */
public DBSelect getDBSelect() {
  //Helper method toaccess select bean
  return select;
}
/**
 * Method getRows
 */
public ListBidsForPropertyDAORow[] getRows() {
  //	Helper method tocreate one row wrapper instance per fetched row
  ListBidsForPropertyDAORow[] rows =
    new ListBidsForPropertyDAORow[select.getRowCount()];
  // DBSelect rows are 1-based: array index i wraps row i + 1. For example, 3 rows give indexes
  // 0..2 for rows 1..3. A count of 0 gives an empty array.
  for (int i = 0; i <= select.getRowCount() - 1; ++i) {
    rows[i] = new ListBidsForPropertyDAORow(select, i + 1);
  }
  return rows;
}

}
