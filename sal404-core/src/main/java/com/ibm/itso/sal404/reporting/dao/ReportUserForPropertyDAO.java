/*
 * Runs one fixed query that lists, for a given property id, the users whose interest lists contain
 * that property, with their name, email, web URL, phone and active flag plus the list item's email
 * and brochure columns. The constructor prepares the DBSelect, execute binds the id and runs it,
 * and getRows wraps each result row in a ReportUserForPropertyDAORow that reads from the same
 * select.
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
// Columns                    DB2ADMIN.USR.USR_FIRST_NAME
//                            DB2ADMIN.USR.USR_LAST_NAME
//                            DB2ADMIN.USR.USR_EMAIL_ADDR
//                            DB2ADMIN.USR.USR_WEB_URL
//                            DB2ADMIN.USR.USR_PHN_NUM
//                            DB2ADMIN.USR.USR_ACTIVE
//                            DB2ADMIN.INT_LIST_ITM.INT_LIST_ITM_EMAIL
//                            DB2ADMIN.INT_LIST_ITM.INT_LIST_ITM_BROC
//
public class ReportUserForPropertyDAO {

    private DBSelect select;

    public ReportUserForPropertyDAO() {
        initializer();
    }

    protected void initializer() {
        select = new DBSelect();
        try {
            select.setDataSourceName("jdbc/sal404");
            // The joins through INT_LIST give one row per matching list item, so a user whose two
            // lists both hold the property appears twice, and a property in no list yields no
            // rows.
            select.setCommand(
                "SELECT DB2ADMIN.USR.USR_FIRST_NAME, DB2ADMIN.USR.USR_LAST_NAME, DB2ADMIN.USR.USR_EMAIL_ADDR, DB2ADMIN.USR.USR_WEB_URL, DB2ADMIN.USR.USR_PHN_NUM, DB2ADMIN.USR.USR_ACTIVE, DB2ADMIN.INT_LIST_ITM.INT_LIST_ITM_EMAIL, DB2ADMIN.INT_LIST_ITM.INT_LIST_ITM_BROC FROM DB2ADMIN.INT_LIST, DB2ADMIN.USR, DB2ADMIN.INT_LIST_ITM WHERE DB2ADMIN.INT_LIST.USR_ID = DB2ADMIN.USR.USR_ID AND DB2ADMIN.INT_LIST.INT_LIST_ID = DB2ADMIN.INT_LIST_ITM.INT_LIST_ID AND DB2ADMIN.INT_LIST_ITM.PROP_ID = :propertyId");

            DBParameterMetaData pmd;
            pmd = select.getParameterMetaData();
            pmd.setParameter(
                1,
                "propertyId",
                ParameterMetaData.parameterModeIn,
                Types.INTEGER,
                Integer.class);

        } catch (SQLException ex) {
            // A setup failure is only printed, and the constructor still returns.
            ex.printStackTrace();
        }
    }

    public void execute(Integer propertyId) throws SQLException {
        try {
            select.setParameter("propertyId", propertyId);
            select.execute();
        } finally {
            // Runs even when binding or execution throws.
            select.close();
        }
    }

    public DBSelect getDBSelect() {
        return select;
    }

    public ReportUserForPropertyDAORow[] getRows() {
        ReportUserForPropertyDAORow[] rows =
            new ReportUserForPropertyDAORow[select.getRowCount()];
        // Row i + 1 of the result fills slot i, since result rows are numbered from 1.
        for (int i = 0; i <= select.getRowCount() - 1; i++) {
            rows[i] = new ReportUserForPropertyDAORow(select, i + 1);
        }
        return rows;
    }
}
