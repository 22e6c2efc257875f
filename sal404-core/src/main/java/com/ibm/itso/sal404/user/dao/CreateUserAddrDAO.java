package com.ibm.itso.sal404.user.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * Inserts one row into DB2ADMIN.USR_ADDR through a DBModify bean that is configured once in the
 * constructor.
 */
public class CreateUserAddrDAO {
	private static Logger logger = Logger.getLogger(CreateUserAddrDAO.class);
	private DBModify modify = null;
public CreateUserAddrDAO() {
	super();
	// Builds the bean and gives it its SQL here, so execute can bind parameters straight away.
	initializer();
}
/**
 * Executes the insert statement given the values for the DB input parameters.
 * @param usrID Integer
 * @param name String
 * @param countryCode String
 * @param postCode String
 * @param region String
 * @param muni String
 * @param streetName String
 * @param buildingNum String
 * @param unitNum String
 * @param poBox String
 * @param addlText String
 * @exception java.sql.SQLException if the insert fails.
 */
public void execute(Integer usrID, String name, String countryCode, String postCode, String region, String muni, String streetName, String buildingNum, String unitNum, String poBox, String addlText) throws java.sql.SQLException {
	try {
		// Each name must equal a :name placeholder in the INSERT and a name registered in
		// initializer.
		modify.setParameter("usrID", usrID);
		modify.setParameter("name", name);
		modify.setParameter("countryCode", countryCode);
		modify.setParameter("postCode", postCode);
		modify.setParameter("region", region);
		modify.setParameter("muni", muni);
		modify.setParameter("streetName", streetName);
		modify.setParameter("buildingNum", buildingNum);
		modify.setParameter("unitNum", unitNum);
		modify.setParameter("poBox", poBox);
		modify.setParameter("addlText", addlText);
		modify.execute();
	} finally {
		// This is called even when execute throws.
		modify.close();
	}
}
/**
 * Getter method for the modify property (DBModify).
 * @return DBModify
 */
public DBModify getDBModify() {
	return modify;
}
/**
 * Initializes and configures the DBModify Bean with the insert statement.
 */
protected void initializer() {
	//init DBModify Bean, set data source, and command
	modify = new DBModify();
	try {
		modify.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
		// The column order fixes each placeholder's index: usrID is 1 and addlText is 11, matching
		// the metadata below.
		modify.setCommand("INSERT INTO DB2ADMIN.USR_ADDR ( USR_ID, USR_ADDR_NAME, USR_ADDR_CNTRY_CD, USR_ADDR_POST_CD, USR_ADDR_RGN, USR_ADDR_MUNI, USR_ADDR_STRT_NAME, USR_ADDR_BLDG_NUM, USR_ADDR_UNIT_NUM, USR_ADDR_PO_BOX, USR_ADDR_ADDL_TEXT) VALUES ( :usrID, :name, :countryCode, :postCode, :region, :muni, :streetName, :buildingNum, :unitNum, :poBox, :addlText)");
		//Add parameter metadata with named("nickNames") parameters and specified data types
		DBParameterMetaData parmMetaData = modify.getParameterMetaData();
		// Indexes 1 to 11 follow the placeholder order in the INSERT. A new column needs a new
		// entry here and a matching setParameter call in execute.
		parmMetaData.setParameter(1, "usrID", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
		parmMetaData.setParameter(2, "name", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		// The country code is bound as CHAR, unlike the address text fields, which are bound as
		// VARCHAR.
		parmMetaData.setParameter(3, "countryCode", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
		parmMetaData.setParameter(4, "postCode", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(5, "region", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(6, "muni", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(7, "streetName", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(8, "buildingNum", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(9, "unitNum", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(10, "poBox", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		parmMetaData.setParameter(11, "addlText", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
	} catch (SQLException ex) {
		ex.printStackTrace();
	}
}
}
