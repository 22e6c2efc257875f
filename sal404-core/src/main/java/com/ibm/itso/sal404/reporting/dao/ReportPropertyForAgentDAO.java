/*
 * Runs one fixed query listing the properties whose USR_ID equals a given id, with type, status
 * and country descriptions, address fields, price, picture URL, creation time and the number of
 * interest list items that reference each property. The constructor prepares a DBSelect with its
 * data source, SQL and one named integer parameter; execute binds the id and runs the query;
 * getRows then wraps each result row in a ReportPropertyForAgentDAORow that reads values from this
 * same select. getRows is used after execute.
 */
package com.ibm.itso.sal404.reporting.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

//
// Parameters                 java.lang.Integer
//
// Columns                    PROP.PROP_ID
//                            DB2ADMIN.PROP_TYPE.PROP_TYPE_DESC
//                            DB2ADMIN.PROP_STS.PROP_STS_DESC
//                            DB2ADMIN.CNTRY.CNTRY_NAME
//                            DB2ADMIN.PROP.PROP_ADDR_POST_CD
//                            DB2ADMIN.PROP.PROP_ADDR_RGN
//                            DB2ADMIN.PROP.PROP_ADDR_MUNI
//                            DB2ADMIN.PROP.PROP_ADDR_STRT_NAM
//                            DB2ADMIN.PROP.PROP_ADDR_UNIT_NUM
//                            DB2ADMIN.PROP.PROP_ADDR_PO_BOX
//                            DB2ADMIN.PROP.PROP_ADDR_BLDG_NUM
//                            DB2ADMIN.PROP.PROP_ADDR_ADDL_TEX
//                            DB2ADMIN.PROP.PROP_PRICE
//                            DB2ADMIN.PROP.PROP_PIC_URL
//                            DB2ADMIN.PROP.PROP_CRD_ON
//                            COUNT
//
public class ReportPropertyForAgentDAO {

    private DBSelect select;

    public ReportPropertyForAgentDAO() {
        initializer();
    }

    protected void initializer() {
        select = new DBSelect();
        try {
            select.setDataSourceName("jdbc/sal404");
            // The right outer joins keep a property even when its type, status or country has no
            // match, leaving those columns null, while the inner join to USR drops properties
            // whose USR_ID matches no user. The correlated subquery counts INT_LIST_ITM rows per
            // property and the result is sorted on it, so a property in 5 list items comes before
            // one in 2.
            select.setCommand(
                "SELECT PROP.PROP_ID, PROP_TYPE.PROP_TYPE_DESC, PROP_STS.PROP_STS_DESC, CNTRY.CNTRY_NAME, PROP.PROP_ADDR_POST_CD, PROP.PROP_ADDR_RGN, PROP.PROP_ADDR_MUNI, PROP.PROP_ADDR_STRT_NAM, PROP.PROP_ADDR_UNIT_NUM, PROP.PROP_ADDR_PO_BOX, PROP.PROP_ADDR_BLDG_NUM, PROP.PROP_ADDR_ADDL_TEX, PROP.PROP_PRICE, PROP.PROP_PIC_URL, PROP.PROP_CRD_ON, (SELECT COUNT(*) FROM INT_LIST_ITM WHERE PROP.PROP_ID=INT_LIST_ITM.PROP_ID) AS COUNT FROM DB2ADMIN.PROP_TYPE AS PROP_TYPE RIGHT OUTER JOIN DB2ADMIN.PROP_STS AS PROP_STS RIGHT OUTER JOIN DB2ADMIN.CNTRY AS CNTRY RIGHT OUTER JOIN DB2ADMIN.PROP AS PROP ON CNTRY.CNTRY_CD = PROP.PROP_ADDR_CNTRY_CD ON PROP_STS.PROP_STS_ID = PROP.PROP_STATUS_ID ON PROP_TYPE.PROP_TYPE_ID =PROP.PROP_TYPE_ID INNER JOIN DB2ADMIN.USR AS USR ON USR.USR_ID = PROP.USR_ID  WHERE PROP.USR_ID = :agentId  ORDER BY COUNT DESC");

            DBParameterMetaData pmd;
            pmd = select.getParameterMetaData();
            // Declares :agentId as parameter 1, an input INTEGER bound from java.lang.Integer;
            // execute sets it by this name.
            pmd.setParameter(
                1,
                "agentId",
                ParameterMetaData.parameterModeIn,
                Types.INTEGER,
                Integer.class);

        } catch (SQLException ex) {
            // A setup failure is only printed, and the constructor still returns.
            ex.printStackTrace();
        }
    }

    public void execute(Integer agentId) throws SQLException {
        try {
            select.setParameter("agentId", agentId);
            select.execute();
        } finally {
            // Runs even when binding or execution throws.
            select.close();
        }
    }

    public DBSelect getDBSelect() {
        return select;
    }

    public ReportPropertyForAgentDAORow[] getRows() {
        ReportPropertyForAgentDAORow[] rows =
            new ReportPropertyForAgentDAORow[select.getRowCount()];
        // Result rows are numbered from 1, so slot i wraps row i + 1; zero rows give an empty
        // array.
        for (int i = 0; i <= select.getRowCount() - 1; i++) {
            rows[i] = new ReportPropertyForAgentDAORow(select, i + 1);
        }
        return rows;
    }
}
