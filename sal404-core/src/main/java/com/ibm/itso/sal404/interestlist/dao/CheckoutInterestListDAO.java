package com.ibm.itso.sal404.interestlist.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

/**
 * Adds a new interest list for a user and reads back the number the database gave it.
 */
public class CheckoutInterestListDAO {

    private DBModify modify;

    private int newIntListId;

    public CheckoutInterestListDAO() {
        super();
        initializer();
    }

    protected void initializer() {
        modify = new DBModify();
        try {
            modify.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
            modify.setCommand("INSERT INTO DB2ADMIN.INT_LIST ( USR_ID ) VALUES ( :userId )");
            modify.getParameterMetaData().setParameter(1, "userId", java.sql.DatabaseMetaData.procedureColumnIn, java.sql.Types.INTEGER, Integer.class);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds the list, then reads its number through NewInterestListIDDAO.
     */
    public void execute(Integer userId) throws SQLException {
        try {
            modify.setParameter("userId", userId);
            modify.execute();
        } finally {
            modify.close();
        }
        NewInterestListIDDAO newInterestListIDDAO = new NewInterestListIDDAO();
        newInterestListIDDAO.execute(userId);
        newIntListId = ((Integer) newInterestListIDDAO.getRows()[0].getColExp1()).intValue();
    }

    /**
     * The number of the list added by the last execute.
     */
    public int getNewIntListId() {
        return newIntListId;
    }
}
