package com.ibm.itso.sal404.news.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.itso.sal404.common.util.AppProperties;
import com.ibm.itso.sal404.common.util.KeyGenerator;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class AddNewsItemDAO {

    private DBModify modify;
    private static Logger logger = Logger.getLogger(AddNewsItemDAO.class);
    /**
     * DAO constructor creates an instance of the DBModify object, sets the
     * properties of the bean and in addition, sets the parameters types.
     *
     */
    public AddNewsItemDAO() {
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

            // The JNDI name comes from application properties, so each environment can point at
            // its own data source.
            modify.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));

            modify.setCommand("INSERT INTO DB2ADMIN.NEWS_ITM ( NEWS_ITM_ID, NEWS_ITM_TITLE, NEWS_ITM_DATE, NEWS_ITM_AUTHOR, NEWS_ITM_BODY ) VALUES ( :id, :title, :date, :author, :body )");
            com.ibm.db.beans.DBParameterMetaData parmMetaData = modify.getParameterMetaData();
            // Positions 1 to 5 must follow the order of the named placeholders in the INSERT.
            parmMetaData.setParameter(1,"id",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.CHAR,java.lang.String.class);
            parmMetaData.setParameter(2,"title",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.VARCHAR,java.lang.String.class);
            parmMetaData.setParameter(3,"date",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.DATE,java.sql.Date.class);
            parmMetaData.setParameter(4,"author",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.VARCHAR,java.lang.String.class);
            parmMetaData.setParameter(5,"body",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.LONGVARCHAR,java.lang.String.class);

        } catch (SQLException ex) {
            // Setup errors are only printed and logged, and the constructor still returns
            // normally.
            ex.printStackTrace();
            logger.error(ex.getMessage());
        }
    }

    /**
     * Execute the INSERT statement.
     *
     */
    public void execute(Integer id, String title, java.util.Date date, String author, String body)  throws java.sql.SQLException {

        // date must be non-null, because date.getTime() throws NullPointerException on null. The
        // conversion keeps the same millisecond value.
        try {
            // Format the date as a java.sql.Date for JDBC
            java.sql.Date sqlDate = new java.sql.Date(date.getTime()); 
            // Generate a key string for the id value
            KeyGenerator keyGen = new KeyGenerator();
            // A new key string is generated for every insert and bound as the CHAR id.
            modify.setParameter("id",keyGen.getKeyString());
            modify.setParameter("title",title);
            modify.setParameter("date",sqlDate);
            modify.setParameter("author",author);
            modify.setParameter("body",body);
            modify.execute();
        } finally {
            // Closing in finally releases the bean even when the insert fails, and the same bean
            // is used again on the next call.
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
