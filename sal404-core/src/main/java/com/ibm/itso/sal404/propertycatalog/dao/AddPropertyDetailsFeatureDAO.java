/*
 * Inserts one feature name and value for a property into DB2ADMIN.PROP_FTR_ITM using a DBModify
 * bean on the jdbc/sal404 data source. initializer, run by the constructor, sets the
 * three-parameter INSERT and its metadata; execute binds the values, runs the statement and closes
 * the bean.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBModify;

public class AddPropertyDetailsFeatureDAO {
	//=========================================================================
	// Instance Variables
	//=========================================================================
	private com.ibm.db.beans.DBModify	modify			= null;
	
	//=========================================================================
	//  Constructor
	//=========================================================================
	
	public AddPropertyDetailsFeatureDAO() {
		super();
		
		// Perform initializer for member fields of the class.
		initializer();
	}
	
	
	
	//=========================================================================
	//  Initialization method
	//=========================================================================
	
	protected void initializer() {
		// Initialize this instance's Bean.
		modify = new DBModify();
	
		// A SQLException while configuring is only printed; the object is still constructed.
		try {
			// Set the data source name.
			modify.setDataSourceName("jdbc/sal404");
	
			// Set the command string, parameters, and parameter metadata.
			modify.setCommand("INSERT INTO DB2ADMIN.PROP_FTR_ITM (PROP_ID, PROP_FTR_NAME, PROP_FTR_VALUE ) VALUES ( :propertyId, :name, :value )");
			com.ibm.db.beans.DBParameterMetaData parmMetaData = modify.getParameterMetaData();
			// Positions 1 to 3 match the placeholder order :propertyId, :name, :value, and the
			// names must match those used in execute.
			parmMetaData.setParameter(1, "propertyId", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.INTEGER, Integer.class);
			parmMetaData.setParameter(2, "name", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			parmMetaData.setParameter(3, "value", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
	}
	
	
	
	//=========================================================================
	//  Execute method
	//=========================================================================
	
	public void execute(java.lang.Integer propertyId, java.lang.String name, java.lang.String value) throws java.sql.SQLException {
		
		try {
			modify.setParameter("propertyId", propertyId);
			modify.setParameter("name", name);
			modify.setParameter("value", value);
			modify.execute();
		} finally {
			// Closed on both success and failure; a SQLException from the insert still reaches the
			// caller.
			modify.close();
		}
	}
	
	
	
	//=========================================================================
	//  Accessor method
	//=========================================================================
	
	public com.ibm.db.beans.DBModify getDBModify() {
		return modify;
	}
	
}
