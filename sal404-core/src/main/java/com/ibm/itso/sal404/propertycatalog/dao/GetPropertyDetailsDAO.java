/*
 * Fetches display details for one property: its country name, type and status descriptions, and
 * owner names. The constructor sets up a DBSelect from the dataSourceJNDIName application
 * property, with a 17-column query and one integer parameter. execute binds the id, runs the query
 * and closes the select. getRows then wraps each result row in a GetPropertyDetailsRowDAO with its
 * 1-based row number.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class GetPropertyDetailsDAO {
	private DBSelect select;
/**
 * Constructor for GetPropertyDetailsDAO.
 */
public GetPropertyDetailsDAO() {
	super();
	initializer();
}
protected void initializer() {
		this.select = new DBSelect();
		try {
			select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
			// The WHERE conditions test PROP columns, so a row produced only by the right join to
			// CNTRY, with null PROP values, is filtered out. A missing type or status row still
			// comes through, as a null description from the left joins.
			select.setCommand("SELECT DB2ADMIN.CNTRY.CNTRY_NAME, "+
			"DB2ADMIN.PROP.PROP_ID,"+
			"DB2ADMIN.PROP.PROP_ADDR_POST_CD,"+
			"DB2ADMIN.PROP.PROP_ADDR_RGN,"+
			"DB2ADMIN.PROP.PROP_ADDR_MUNI, "+
			"DB2ADMIN.PROP.PROP_ADDR_STRT_NAM, "+
			"DB2ADMIN.PROP.PROP_ADDR_BLDG_NUM, "+
			"DB2ADMIN.PROP.PROP_ADDR_UNIT_NUM, "+
			"DB2ADMIN.PROP.PROP_ADDR_PO_BOX, "+
			"DB2ADMIN.PROP.PROP_ADDR_ADDL_TEX, "+
			"DB2ADMIN.PROP.PROP_PRICE, "+
			"DB2ADMIN.PROP.PROP_PIC_URL, "+
			"DB2ADMIN.PROP_STS.PROP_STS_DESC, "+
			"DB2ADMIN.PROP_TYPE.PROP_TYPE_DESC, "+
			"DB2ADMIN.USR.USR_USERNAME, "+ 
			"DB2ADMIN.USR.USR_FIRST_NAME, "+ 
			"DB2ADMIN.USR.USR_LAST_NAME "+
	"FROM DB2ADMIN.USR, DB2ADMIN.PROP "+ 
	"LEFT OUTER JOIN DB2ADMIN.PROP_TYPE ON DB2ADMIN.PROP.PROP_TYPE_ID = DB2ADMIN.PROP_TYPE.PROP_TYPE_ID "+ 
	" LEFT OUTER JOIN DB2ADMIN.PROP_STS ON DB2ADMIN.PROP.PROP_STATUS_ID = DB2ADMIN.PROP_STS.PROP_STS_ID "+ 
	" RIGHT OUTER JOIN DB2ADMIN.CNTRY ON DB2ADMIN.PROP.PROP_ADDR_CNTRY_CD = DB2ADMIN.CNTRY.CNTRY_CD "+
	"WHERE " + 
	" DB2ADMIN.PROP.USR_ID = DB2ADMIN.USR.USR_ID "+
	"AND DB2ADMIN.PROP.PROP_ID = :propertyId");
	
			DBParameterMetaData pmd = select.getParameterMetaData();
			pmd.setParameter(1,"propertyId" ,ParameterMetaData.parameterModeIn,Types.INTEGER,
									Integer.class); //$NON-NLS-1$
		} catch (SQLException ex) {
			// The error is only printed, and construction still completes.
			ex.printStackTrace();
		}
	}
	public void execute(Integer propertyId) throws SQLException {
		try {
			select.setParameter("propertyId",propertyId); //$NON-NLS-1$
			select.execute();
		} finally {
			select.close();
		}
	}
	/**
	 * Gets the dBSelect
	 * @return Returns a DBSelect
	 */
	public DBSelect getDBSelect() {
		return select;
	}
	/**
	 * Gets the rows
	 * @return Returns a GetPropertyDetailsRowDAO[]
	 */
	public GetPropertyDetailsRowDAO[] getRows() {
		GetPropertyDetailsRowDAO[] rows = 
			new GetPropertyDetailsRowDAO[select.getRowCount()];
		// Call this after execute. An id with no matching property gives an empty array.
		for (int r = 0; r <= select.getRowCount() - 1; r++) {
			rows[r] = new GetPropertyDetailsRowDAO(select, r + 1);
		}
		return rows;
	}

}
