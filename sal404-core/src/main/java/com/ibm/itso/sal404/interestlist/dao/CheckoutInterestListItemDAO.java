/*
 * Inserts one INT_LIST_ITM row that ties a property to an interest list, with e-mail and brochure
 * flags and a free-text note. The constructor prepares a DBModify once: the data source from the
 * dataSourceJNDIName setting, the INSERT with five named markers, and the type of each marker.
 * execute binds all five values by name, runs the insert, and closes the DBModify in a finally
 * block whether or not the insert succeeds.
 */
package com.ibm.itso.sal404.interestlist.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

/**
 * Adds one property, with its e-mail and brochure flags and a note, to an interest list.
 */
public class CheckoutInterestListItemDAO {

    private DBModify modify;

    public CheckoutInterestListItemDAO() {
        super();
        initializer();
    }

    protected void initializer() {
        modify = new DBModify();
        try {
            modify.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
            modify.setCommand("INSERT INTO DB2ADMIN.INT_LIST_ITM ( INT_LIST_ID, PROP_ID, INT_LIST_ITM_EMAIL, INT_LIST_ITM_BROC, INT_LIST_ITM_NOTE ) VALUES ( :listId, :propertyId, :email, :brochure, :note )");
            DBParameterMetaData parmMetaData = modify.getParameterMetaData();
            // Positions 1 to 5 follow the order of the markers in the VALUES list: the list and
            // property ids are INTEGER, the two flags are CHAR and the note is VARCHAR.
            parmMetaData.setParameter(1,"listId",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.INTEGER,Integer.class);
            parmMetaData.setParameter(2,"propertyId",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.INTEGER,Integer.class);
            parmMetaData.setParameter(3,"email",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.CHAR,String.class);
            parmMetaData.setParameter(4,"brochure",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.CHAR,String.class);
            parmMetaData.setParameter(5,"note",java.sql.DatabaseMetaData.procedureColumnIn,java.sql.Types.VARCHAR,String.class);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    public void execute(Integer listId, Integer propertyId, String email, String brochure, String note) throws SQLException {
        try {
            modify.setParameter("listId", listId);
            modify.setParameter("propertyId", propertyId);
            modify.setParameter("email", email);
            modify.setParameter("brochure", brochure);
            modify.setParameter("note", note);
            modify.execute();
        } finally {
            modify.close();
        }
    }
}
