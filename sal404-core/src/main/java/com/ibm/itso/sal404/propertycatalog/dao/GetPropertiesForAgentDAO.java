/*
 * Loads every property whose owner id matches one agent id and exposes the results as row
 * wrappers. The constructor sets up a DBSelect with the data source named by the
 * dataSourceJNDIName application property, a query that joins users, properties, statuses and
 * types, and one integer input parameter. execute binds the agent id, runs the query and closes
 * the select. getRows afterwards wraps each result row with its 1-based row number, and all
 * wrappers share the one select.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class GetPropertiesForAgentDAO {
    private DBSelect select;
    /**
     * Constructor for GetPropertiesForAgentDAO.
     */
    public GetPropertiesForAgentDAO() {
        super();
        initializer();
    }
    protected void initializer() {
            this.select = new DBSelect();
            try {
                    select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
                    // The inner joins drop any property whose status or type id has no matching
                    // row. The column order here fixes the indexes used by
                    // GetPropertiesForAgentDAORow: 1 is PROP_ID, 10 is PROP_ADDR_BLDG_NUM and 16
                    // is USR_LAST_NAME.
                    select.setCommand("SELECT "+
                                                                    "PROP.PROP_ID, "+
                                                                    "PROP_TYPE.PROP_TYPE_DESC, "+
                                                                    "PROP_STS.PROP_STS_DESC,"+
                                                                    "PROP.PROP_ADDR_POST_CD, "+
                                                                      "PROP.PROP_ADDR_RGN, "+
                                                                    "PROP.PROP_ADDR_MUNI, "+
                                                                    "PROP.PROP_ADDR_STRT_NAM, "+
                                                                    "PROP.PROP_ADDR_UNIT_NUM, "+
                                                                    "PROP.PROP_ADDR_PO_BOX, "+
                                                                    "PROP.PROP_ADDR_BLDG_NUM, "+
                                                                    "PROP.PROP_ADDR_ADDL_TEX, "+
                                                                    "PROP.PROP_PRICE, "+
                                                                    "PROP.PROP_PIC_URL, "+
                                                                    "USR.USR_USERNAME, "+
                                                                    "USR.USR_FIRST_NAME, "+
                                                                    "USR.USR_LAST_NAME "+
                                    "FROM DB2ADMIN.USR AS USR inner join DB2ADMIN.PROP AS PROP ON USR.USR_ID = PROP.USR_ID "+               
                                    "inner join DB2ADMIN.PROP_STS AS PROP_STS ON PROP.PROP_STATUS_ID = PROP_STS.PROP_STS_ID "+
                                    "inner join DB2ADMIN.PROP_TYPE AS PROP_TYPE ON PROP.PROP_TYPE_ID = PROP_TYPE.PROP_TYPE_ID "+
                                    "   WHERE PROP.USR_ID = :agentId ");
                   
                    DBParameterMetaData pmd = select.getParameterMetaData();
                    // This declares the single :agentId marker as position 1, so execute can bind
                    // it by name as an Integer.
                    pmd.setParameter(1,"agentId" ,ParameterMetaData.parameterModeIn,Types.INTEGER,
                                                                    Integer.class);
                                            
            } catch (SQLException ex) {
    				// The error is only printed. The constructor still returns, and a badly
    				// configured select fails later, in execute.
    				ex.printStackTrace();
    		}
    }
    public void execute(Integer agentId) throws SQLException {
           // Binding and execution sit inside try so that close in finally runs even when either
           // step throws. The SQLException still reaches the caller.
           try {
                   select.setParameter("agentId",agentId);
                   select.execute();
           } finally {
                   select.close();
           }
    }
    /**
     * Gets the dBSelect
     * @return Returns a DBSelect
     */
    public DBSelect getDBSelect() {
          // Returns the internal select itself, so callers can read or change the state that
          // getRows and every row wrapper depend on.
          return select;
    }
    /**
     * Gets the rows
     * @return Returns a GetPropertiesForAgentDAORow[]
     */
    public GetPropertiesForAgentDAORow[] getRows() {
           GetPropertiesForAgentDAORow[] rows = 
                   new GetPropertiesForAgentDAORow[select.getRowCount()];
           // The array length is the select's row count, and index r holds row r+1. An empty
           // result yields an empty array.
           for (int r = 0; r <= select.getRowCount() - 1; r++) {
                   rows[r] = new GetPropertiesForAgentDAORow(select, r + 1);
           }
           return rows;
    }
}
