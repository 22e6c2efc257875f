package com.ibm.itso.sal404.news.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

public class ModifyNewsItemDetailsDAO {

    private DBModify modify;

    /**
     * DAO constructor creates an instance of the DBModify object, sets the
     * properties of the bean and in addition, sets the parameters types.
     *
     */
    public ModifyNewsItemDetailsDAO() {
        super();
        initializer();
    }

    /**
     * Creates the DBModify object, sets the arguments, command and parameter
     * meta data for the named parameters used by this DAO.
     *
     */
    protected void initializer() {
        modify = new com.ibm.db.beans.DBModify();
        try {

            modify.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));

            modify.setCommand("UPDATE DB2ADMIN.NEWS_ITM SET NEWS_ITM_TITLE = :title, NEWS_ITM_DATE = :date, NEWS_ITM_AUTHOR = :author, NEWS_ITM_BODY = :body WHERE DB2ADMIN.NEWS_ITM.NEWS_ITM_ID = :id");
            com.ibm.db.beans.DBParameterMetaData parmMetaData = modify.getParameterMetaData();
            // Positions follow the order of placeholders in the UPDATE, so id comes last because
            // it appears in the WHERE clause.
            parmMetaData.setParameter(1,"title",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.VARCHAR,java.lang.String.class);
            parmMetaData.setParameter(2,"date",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.DATE,java.sql.Date.class);
            parmMetaData.setParameter(3,"author",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.VARCHAR,java.lang.String.class);
            parmMetaData.setParameter(4,"body",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.LONGVARCHAR,java.lang.String.class);
            parmMetaData.setParameter(5,"id",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.CHAR,java.lang.String.class);

        } catch (SQLException ex) {
            // Setup errors are only printed, and the constructor still returns normally.
            ex.printStackTrace();
        }
    }

    /**
     * Execute the UPDATE statement.
     *
     */
    public void execute(String title, java.util.Date date, String author, String body, String id)  throws java.sql.SQLException {
        try {
            // date must be non-null, or getTime() throws NullPointerException. All four columns
            // are overwritten, so callers must pass every value, not just the changed ones.
            java.sql.Date sqlDate = new java.sql.Date(date.getTime());
            modify.setParameter("title",title);
            modify.setParameter("date",sqlDate);
            modify.setParameter("author",author);
            modify.setParameter("body",body);
            modify.setParameter("id",id);
            // An id that matches no row updates nothing.
            modify.execute();
        } finally {
            // Closing in finally releases the bean even when the update fails.
            modify.close();
        }
    }

    /**
     * Get the underlying DBModify bean that was created by this DAO.
     *
     * @return  an instance of the DBModify bean created by this DAO.
     */
    public DBModify getDBModify() {
        return modify;
    }
}
