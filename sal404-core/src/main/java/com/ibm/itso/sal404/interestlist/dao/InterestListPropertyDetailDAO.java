/*
 * Reads the address, type, price and agent names of a fixed number of properties in one query. The
 * constructor builds an IN list with one named marker per id and declares each marker as INTEGER.
 * execute binds the ids in order, runs the select and closes it. getRows then wraps each result
 * row in an InterestListPropertyDetailDAORow. PROP_TYPE is left-joined, so a property without a
 * type still comes back; USR is inner-joined, so a property whose user row is missing does not.
 */
package com.ibm.itso.sal404.interestlist.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

/**
 * Selects, for a given number of property ids, each property's address, type, price and the names
 * of its agent.
 */
public class InterestListPropertyDetailDAO {

    private DBSelect select;

    /**
     * The number of id markers. It is fixed at construction, so a different number of ids needs a
     * new instance.
     */
    private int count;

    /**
     * @param count the number of ids that execute takes.
     */
    public InterestListPropertyDetailDAO(int count) {
        super();
        this.count = count;
        initializer();
    }

    protected void initializer() {
        select = new DBSelect();
        try {
            select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
            StringBuffer markers = new StringBuffer();
            for (int i = 1; i <= count; i++) {
                // For count 3 this builds ":id1, :id2, :id3". count must be at least 1, or the IN
                // list is left empty.
                markers.append(i == 1 ? ":id" : ", :id").append(i);
            }
            select.setCommand("SELECT DB2ADMIN.PROP.PROP_ADDR_BLDG_NUM, DB2ADMIN.PROP.PROP_ADDR_STRT_NAM, DB2ADMIN.PROP_TYPE.PROP_TYPE_DESC, DB2ADMIN.PROP.PROP_PRICE, DB2ADMIN.USR.USR_FIRST_NAME, DB2ADMIN.USR.USR_LAST_NAME "
                + "FROM DB2ADMIN.PROP INNER JOIN DB2ADMIN.USR ON DB2ADMIN.PROP.USR_ID = DB2ADMIN.USR.USR_ID "
                + "LEFT OUTER JOIN DB2ADMIN.PROP_TYPE ON DB2ADMIN.PROP.PROP_TYPE_ID = DB2ADMIN.PROP_TYPE.PROP_TYPE_ID "
                + "WHERE DB2ADMIN.PROP.PROP_ID IN ( " + markers + " )");
            DBParameterMetaData parmMetaData = select.getParameterMetaData();
            for (int i = 1; i <= count; i++) {
                parmMetaData.setParameter(i,"id" + i,java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.INTEGER,Integer.class);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @param ids as many property ids as the constructor was given.
     */
    public void execute(Integer[] ids) throws SQLException {
        try {
            for (int i = 1; i <= count; i++) {
                // ids must hold at least count entries: fewer throw
                // ArrayIndexOutOfBoundsException, and extra entries are ignored.
                select.setParameter("id" + i, ids[i - 1]);
            }
            select.execute();
        } finally {
            select.close();
        }
    }

    public InterestListPropertyDetailDAORow[] getRows() {
        InterestListPropertyDetailDAORow[] rows = new InterestListPropertyDetailDAORow[select.getRowCount()];
        for (int i = 0; i <= (select.getRowCount()-1); i++) {
            // Result rows are numbered from 1, so array index i maps to row i+1.
            rows[i] = new InterestListPropertyDetailDAORow(select,i+1);
        }
        return rows;
    }
}
