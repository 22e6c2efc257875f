package com.ibm.itso.sal404.news.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

public class DeleteNewsItemDAO {

    private DBModify modify;

    /**
     * DAO constructor creates an instance of the DBModify object, sets the
     * properties of the bean and in addition, sets the parameters types.
     *
     */
    public DeleteNewsItemDAO() {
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

            // The id is compared as CHAR text, and an id that matches no row deletes nothing.
            modify.setCommand("DELETE FROM DB2ADMIN.NEWS_ITM WHERE DB2ADMIN.NEWS_ITM.NEWS_ITM_ID = :id");
            com.ibm.db.beans.DBParameterMetaData parmMetaData = modify.getParameterMetaData();
            parmMetaData.setParameter(1,"id",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.CHAR,java.lang.String.class);

        } catch (SQLException ex) {
            // Setup errors are only printed, and the constructor still returns normally.
            ex.printStackTrace();
        }
    }

    /**
     * Execute the DELETE statement.
     *
     */
    public void execute(String id)  throws java.sql.SQLException {
        try {
            modify.setParameter("id",id);
            modify.execute();
        } finally {
            // Closing in finally releases the bean even after a failed delete, and the instance
            // can be executed again.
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
