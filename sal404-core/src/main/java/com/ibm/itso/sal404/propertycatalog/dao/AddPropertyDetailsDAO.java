/*
 * Inserts one row into DB2ADMIN.PROP with a DBModify bean that uses the jdbc/sal404 data source.
 * The constructor runs initializer, which sets the INSERT command with fifteen named parameters
 * and declares each one's position, SQL type and Java class. execute then binds the caller's
 * values under the same names, runs the statement and closes the bean. The bean is built once per
 * instance and reused by every execute call, and getDBModify returns it directly.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBModify;

import java.math.BigDecimal;

public class AddPropertyDetailsDAO {
	//=========================================================================
	// Instance Variables
	//=========================================================================
	private com.ibm.db.beans.DBModify	modify			= null;
	
	
	
	
	//=========================================================================
	//  Constructor
	//=========================================================================
	
	public AddPropertyDetailsDAO() {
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
	
		// A SQLException while configuring is only printed, so the object is still constructed
		// with whatever settings were applied before the failure.
		try {
			// Set the data source name.
			modify.setDataSourceName("jdbc/sal404");
	
			// Set the command string, parameters, and parameter metadata.
			modify.setCommand("INSERT INTO DB2ADMIN.PROP ( USR_ID, PROP_TYPE_ID, PROP_STATUS_ID, PROP_ADDR_CNTRY_CD, PROP_ADDR_POST_CD, PROP_ADDR_RGN, PROP_ADDR_MUNI, PROP_ADDR_STRT_NAM, PROP_ADDR_BLDG_NUM, PROP_ADDR_UNIT_NUM, PROP_ADDR_PO_BOX, PROP_ADDR_ADDL_TEX, PROP_PRICE, PROP_PIC_URL, PROP_SELLER ) VALUES ( :userId, :type, :status, :countryCode, :postalCode, :region, :municipality, :streetName, :buildingNumber, :unitNumber, :postOfficeBox, :additionalText, :price, :pictureURL, :seller )");
			// Positions 1 to 15 follow the order of the placeholders in the command, and each name
			// must match the key used in execute's setParameter calls; adding a column means
			// changing the command, this list and execute together.
			com.ibm.db.beans.DBParameterMetaData parmMetaData = modify.getParameterMetaData();
			parmMetaData.setParameter(1, "userId", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.INTEGER, Integer.class);
			parmMetaData.setParameter(2, "type", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.INTEGER, Integer.class);
			parmMetaData.setParameter(3, "status", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.INTEGER, Integer.class);
			parmMetaData.setParameter(4, "countryCode", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.CHAR, String.class);
			parmMetaData.setParameter(5, "postalCode", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			parmMetaData.setParameter(6, "region", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			parmMetaData.setParameter(7, "municipality", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			parmMetaData.setParameter(8, "streetName", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			parmMetaData.setParameter(9, "buildingNumber", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			parmMetaData.setParameter(10, "unitNumber", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			parmMetaData.setParameter(11, "postOfficeBox", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			parmMetaData.setParameter(12, "additionalText", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			// price is the only DECIMAL parameter and is passed as a BigDecimal; userId, type,
			// status and seller are INTEGER and passed as Integer.
			parmMetaData.setParameter(13, "price", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.DECIMAL, BigDecimal.class);
			parmMetaData.setParameter(14, "pictureURL", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.VARCHAR, String.class);
			parmMetaData.setParameter(15, "seller", java.sql.ParameterMetaData.parameterModeIn, java.sql.Types.INTEGER, Integer.class);
			
		} catch (java.sql.SQLException ex) {
			ex.printStackTrace();
		}
	}
	
	
	
	//=========================================================================
	//  Execute method
	//=========================================================================
	
	public void execute(java.lang.Integer userId, java.lang.Integer type, java.lang.Integer status, java.lang.String countryCode, java.lang.String postalCode, java.lang.String region, java.lang.String municipality, java.lang.String streetName, java.lang.String buildingNumber, java.lang.String unitNumber, java.lang.String postOfficeBox, java.lang.String additionalText, java.math.BigDecimal price, java.lang.String pictureURL, java.lang.Integer seller) throws java.sql.SQLException {
		
		try {
			// Each value is bound under the name declared in initializer, and that declaration
			// gives its position in the statement.
			modify.setParameter("userId", userId);
			modify.setParameter("type", type);
			modify.setParameter("status", status);
			modify.setParameter("countryCode", countryCode);
			modify.setParameter("postalCode", postalCode);
			modify.setParameter("region", region);
			modify.setParameter("municipality", municipality);
			modify.setParameter("streetName", streetName);
			modify.setParameter("buildingNumber", buildingNumber);
			modify.setParameter("unitNumber", unitNumber);
			modify.setParameter("postOfficeBox", postOfficeBox);
			modify.setParameter("additionalText", additionalText);
			modify.setParameter("price", price);
			modify.setParameter("pictureURL", pictureURL);
			modify.setParameter("seller", seller);
			modify.execute();
		} finally {
			// The bean is closed whether or not the insert succeeds; a SQLException from execute
			// still propagates to the caller after this runs.
			modify.close();
		}
	}
	
	
	
	//=========================================================================
	//  Accessor method
	//=========================================================================
	
	public com.ibm.db.beans.DBModify getDBModify() {
		// This is the same bean execute uses, so changes made through it affect later inserts.
		return modify;
	}
	
}
