/*
 * Fetches the stored record of one property by its id. The constructor sets up a DBSelect with the
 * data source name fixed in code as jdbc/sal404, a 17-column query on the property table and one
 * integer parameter. execute binds the id, runs the query and closes the select, and getRows then
 * wraps each result row with its 1-based number.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class GetPropertyByIdDAO {
	private DBSelect select;
/**
 * Constructor for GetPropertyByIdDAO.
 */
public GetPropertyByIdDAO() {
	super();
	initializer();
}
protected void initializer() {
		this.select = new DBSelect();
		try {
			select.setDataSourceName("jdbc/sal404"); //$NON-NLS-1$
			// The column order here fixes the indexes in GetPropertyByIdDAORow, from 1 for PROP_ID
			// to 17 for PROP_SELLER.
			select.setCommand("SELECT DB2ADMIN.PROP.PROP_ID, " +
									"DB2ADMIN.PROP.USR_ID, " +
									"DB2ADMIN.PROP.PROP_TYPE_ID, "+
									"DB2ADMIN.PROP.PROP_STATUS_ID, " +
									"DB2ADMIN.PROP.PROP_ADDR_CNTRY_CD, "+
									"DB2ADMIN.PROP.PROP_ADDR_POST_CD, "+
									"DB2ADMIN.PROP.PROP_ADDR_RGN, "+
									"DB2ADMIN.PROP.PROP_ADDR_MUNI, "+
									"DB2ADMIN.PROP.PROP_ADDR_STRT_NAM, "+
									"DB2ADMIN.PROP.PROP_ADDR_BLDG_NUM, "+
									"DB2ADMIN.PROP.PROP_ADDR_UNIT_NUM, "+
									"DB2ADMIN.PROP.PROP_ADDR_PO_BOX, "+
									"DB2ADMIN.PROP.PROP_ADDR_ADDL_TEX, "+
									"DB2ADMIN.PROP.PROP_PRICE, "+
									"DB2ADMIN.PROP.PROP_PIC_URL, "+
									"DB2ADMIN.PROP.PROP_CRD_ON, "+
									"DB2ADMIN.PROP.PROP_SELLER "+
							"FROM DB2ADMIN.PROP "+
							"WHERE DB2ADMIN.PROP.PROP_ID = :Id"); //$NON-NLS-1$
			
			DBParameterMetaData pmd = select.getParameterMetaData();
			pmd.setParameter(1,"Id" ,ParameterMetaData.parameterModeIn,Types.INTEGER, //$NON-NLS-1$
									Integer.class);
		} catch (SQLException ex) {
			// The error is only printed, and construction still completes.
			ex.printStackTrace();
		}
	}
	public void execute(Integer Id) throws SQLException {
		try {
			select.setParameter("Id",Id); //$NON-NLS-1$
			// close in finally runs whether the query succeeds or throws.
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
	 * @return Returns a GetPropertyByIdDAORow[]
	 */
	public GetPropertyByIdDAORow[] getRows() {
		GetPropertyByIdDAORow[] rows = 
			new GetPropertyByIdDAORow[select.getRowCount()];
		// Call this after execute. An id with no matching property gives an empty array.
		for (int r = 0; r <= select.getRowCount() - 1; r++) {
			rows[r] = new GetPropertyByIdDAORow(select, r + 1);
		}
		return rows;
	}

}
