package com.ibm.itso.sal404.interestlist.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

/**
 * Wraps one DBSelect over the PROP table, and every execute on this instance reuses that same
 * bean.
 */
public class gen_InterestListPropertyDetailDAO {

    private DBSelect select;

    /**
     * DAO constructor creates an instance of the DBSelect object, sets the
     * properties of the bean and in addition, sets the parameters types.
     *
     */
    public gen_InterestListPropertyDetailDAO() {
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
            // The data source name is fixed here instead of being read from AppProperties the way
            // the news DAOs do.
            select.setDataSourceName("jdbc/sal404");
            // SELECT * means the number and order of result columns follow the PROP table
            // definition.
            select.setCommand("SELECT * FROM DB2ADMIN.PROP WHERE DB2ADMIN.PROP.PROP_ID IN :PROP_ID_LIST");
            com.ibm.db.beans.DBParameterMetaData parmMetaData = select.getParameterMetaData();
            parmMetaData.setParameter(1,"PROP_ID_LIST",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.INTEGER,java.lang.Integer.class);

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Execute the SELECT statement.
     *
     */
    public void execute(Integer PROP_ID_LIST)  throws java.sql.SQLException {
        try {
            select.setUsername("db2admin");
            select.setPassword("<password>");
            // The parameter is bound again on every call before execute.
            select.setParameter("PROP_ID_LIST",PROP_ID_LIST);
            select.execute();
        } finally {
            // Closing in finally releases the bean even when execute throws. Call getRows
            // afterwards to read the rows this execute cached.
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
     * Returns a InterestListPropertyDetailDAORow array from the cached records in the DBSeleBean.
     * This link provides the business methods with a strongly typed class to work with.  The
     * InterestListPropertyDetailDAORow class also provides get methods for data in the result set.
     *
     * @return an array of InterestListPropertyDetailDAORow objects built from the cached rows in the DBSelectBean.
     */
    public InterestListPropertyDetailDAORow[] getRows() {
        InterestListPropertyDetailDAORow[] rows = new InterestListPropertyDetailDAORow[select.getRowCount()];
        // Cached rows are numbered from 1, so array index i holds row i+1. A query with no rows
        // gives an empty array.
        for (int i = 0; i <= (select.getRowCount()-1); i++) {
            rows[i] = new InterestListPropertyDetailDAORow(select,i+1);
        }
        return rows;
    }
}
