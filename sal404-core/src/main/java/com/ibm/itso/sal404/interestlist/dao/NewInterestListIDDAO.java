/*
 * Finds the highest INT_LIST_ID for one user, which CheckoutInterestListDAO reads right after
 * inserting a list to learn its number. The constructor prepares the MAX query with one INTEGER
 * marker. execute binds the user id, runs the query and closes the select; getRows wraps the
 * result rows.
 */
package com.ibm.itso.sal404.interestlist.dao;

import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

/**
 * Selects the highest interest list number of a user, which is the list last added for that user.
 */
public class NewInterestListIDDAO {

    private DBSelect select;

    public NewInterestListIDDAO() {
        super();
        initializer();
    }

    protected void initializer() {
        select = new DBSelect();
        try {
            select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
            // An aggregate without GROUP BY returns exactly one row; for a user with no lists, the
            // maximum in that row is null.
            select.setCommand("SELECT MAX(DB2ADMIN.INT_LIST.INT_LIST_ID) FROM DB2ADMIN.INT_LIST WHERE DB2ADMIN.INT_LIST.USR_ID = :userId");
            select.getParameterMetaData().setParameter(1, "userId", java.sql.DatabaseMetaData.procedureColumnIn, java.sql.Types.INTEGER, Integer.class);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    public void execute(Integer userId) throws SQLException {
        try {
            select.setParameter("userId", userId);
            select.execute();
        } finally {
            select.close();
        }
    }

    public NewInterestListIDDAORow[] getRows() {
        NewInterestListIDDAORow[] rows = new NewInterestListIDDAORow[select.getRowCount()];
        for (int i = 0; i <= (select.getRowCount()-1); i++) {
            rows[i] = new NewInterestListIDDAORow(select,i+1);
        }
        return rows;
    }
}
