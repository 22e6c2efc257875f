package com.ibm.itso.sal404.news.dao;

import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

public class GetNewsItemDetailsDAO {

    private DBSelect select;

    /**
     * DAO constructor creates an instance of the DBSelect object, sets the
     * properties of the bean and in addition, sets the parameters types.
     *
     */
    public GetNewsItemDetailsDAO() {
        super();
        initializer();
    }

    /**
     * Creates the DBSelect object, sets the arguments, command and parameter
     * meta data for the named parameters used by this DAO.
     *
     */
    protected void initializer() {
        select = new com.ibm.db.beans.DBSelect();
        try {

            select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));

            // Columns are selected in the order id, title, date, author, body.
            // GetNewsItemDetailsDAORow reads them by positions 1 to 5, so the two must change
            // together.
            select.setCommand("SELECT DB2ADMIN.NEWS_ITM.NEWS_ITM_ID, DB2ADMIN.NEWS_ITM.NEWS_ITM_TITLE, DB2ADMIN.NEWS_ITM.NEWS_ITM_DATE, DB2ADMIN.NEWS_ITM.NEWS_ITM_AUTHOR, DB2ADMIN.NEWS_ITM.NEWS_ITM_BODY FROM DB2ADMIN.NEWS_ITM WHERE DB2ADMIN.NEWS_ITM.NEWS_ITM_ID = :newsId");
            com.ibm.db.beans.DBParameterMetaData parmMetaData = select.getParameterMetaData();
            parmMetaData.setParameter(1,"newsId",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.CHAR,java.lang.String.class);

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Execute the SELECT statement.
     *
     */
    public void execute(String id)  throws java.sql.SQLException {
        try {
            select.setParameter("newsId",id);
            select.execute();
        } finally {
            // The bean is closed after each execute, and getRows then reads the rows this execute
            // cached.
            select.close();
        }
    }

    /**
     * Get the underlying DBSelect bean that was created by this DAO.
     *
     * @return  an instance of the DBSelect bean created by this DAO.
     */
    public DBSelect getDBSelect() {
        return select;
    }

    /**
     * Returns a GetNewsItemDetailsDAORow array from the cached records in the DBSeleBean.
     * This link provides the business methods with a strongly typed class to work with.  The
     * GetNewsItemDetailsDAORow class also provides get methods for data in the result set.
     *
     * @return an array of GetNewsItemDetailsDAORow objects built from the cached rows in the DBSelectBean.
     */
    public GetNewsItemDetailsDAORow[] getRows() {
        GetNewsItemDetailsDAORow[] rows = new GetNewsItemDetailsDAORow[select.getRowCount()];
        // Cached rows are numbered from 1, so index i holds row i+1. An id with no match gives an
        // empty array.
        for (int i = 0; i <= (select.getRowCount()-1); i++) {
            rows[i] = new GetNewsItemDetailsDAORow(select,i+1);
        }
        return rows;
    }
}
