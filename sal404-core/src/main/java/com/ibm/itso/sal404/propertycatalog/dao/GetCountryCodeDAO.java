/*
 * Reads every country's id, code and name from DB2ADMIN.CNTRY, ordered by name, through a DBSelect
 * bean on the jdbc/sal404 data source. execute runs the query and closes the bean, and getRows
 * then wraps each cached result row in a GetCountryCodeDAORow that reads its values from this same
 * bean.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBSelect;

public class GetCountryCodeDAO {
	//=========================================================================
	// Instance Variables
	//=========================================================================
	private com.ibm.db.beans.DBSelect	select			= null;
	
	
	
	
	//=========================================================================
	//  Constructor
	//=========================================================================
	
	public GetCountryCodeDAO() {
		super();
		
		// Perform initializer for member fields of the class.
		initializer();
	}
	
	
	
	//=========================================================================
	//  Initialization method
	//=========================================================================
	
	protected void initializer() {
		// Initialize this instance's Bean.
		select = new DBSelect();
	
		try {
			// Set the data source name.
			select.setDataSourceName("jdbc/sal404");
	
			// Set the command string.
			select.setCommand("SELECT DB2ADMIN.CNTRY.CNTRY_ID, DB2ADMIN.CNTRY.CNTRY_CD, DB2ADMIN.CNTRY.CNTRY_NAME FROM DB2ADMIN.CNTRY ORDER BY CNTRY_NAME ASC");
			
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
	}
	
	
	
	//=========================================================================
	//  Execute method
	//=========================================================================
	
	public void execute() throws java.sql.SQLException {
		try {
			select.execute();
		} finally {
			select.close();
		}
	}
	
	
	
	//=========================================================================
	//  Accessor method
	//=========================================================================
	
	public com.ibm.db.beans.DBSelect getDBSelect() {
		return select;
	}
	
	
	
	//=========================================================================
	//  Convenience Method
	//=========================================================================
	
	public GetCountryCodeDAORow[] getRows() {
		// Call after execute; the array is sized from the bean's row count and filled in result
		// order.
		GetCountryCodeDAORow[] rows = new GetCountryCodeDAORow[select.getRowCount()];
		for (int i = 0; i <= select.getRowCount() - 1; i++) {
			// The bean numbers rows from 1, so array slot i wraps row i + 1; with three countries,
			// rows[0] to rows[2] read rows 1 to 3.
			rows[i] = new GetCountryCodeDAORow(select, i + 1);
		}
		return rows;
	}
}
