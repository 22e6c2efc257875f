/*
 * Overwrites one PROP row, chosen by its id, with a new owner, type, status, every address part,
 * price and picture URL in a single UPDATE. The constructor prepares a DBModify on a fixed data
 * source name and declares the fifteen named parameters. execute binds them all, runs the update,
 * and closes the modify whatever happens. Every listed column is replaced on each call, so callers
 * must supply the current value for any field they mean to keep.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;

import java.math.BigDecimal;
import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 *  ModifyPropertyDetailsDAO is used to update the details of a property.
 *  The SQL statement for this query:
 * 
 *     UPDATE DB2ADMIN.PROP SET USR_ID = :userId, PROP_TYPE_ID = :type, PROP_STATUS_ID = :status, 
 *      	 PROP_ADDR_CNTRY_CD = :countryCode, PROP_ADDR_POST_CD = :postalCode, PROP_ADDR_RGN = :region, 
 *      	 PROP_ADDR_MUNI = :municipality, PROP_ADDR_STRT_NAM = :streetName, 
 *      	 PROP_ADDR_BLDG_NUM = :buildingNumber, PROP_ADDR_UNIT_NUM = :unitNumber, 
 *      	 PROP_ADDR_PO_BOX = :postOfficeBox, PROP_ADDR_ADDL_TEX = :additionalText, 
 *      	 PROP_PRICE = :price, PROP_PIC_URL = :propPictureURL WHERE DB2ADMIN.PROP.PROP_ID = :id 
 * 
 */
public class ModifyPropertyDetailsDAO
{
	private DBModify modify;

	public ModifyPropertyDetailsDAO()
	{
		initializer();
	}
	
	protected void initializer()
	{
		modify = new DBModify();
		try
		{
			// The data source name is fixed here instead of being read from AppProperties as the
			// select DAOs do.
			modify.setDataSourceName("jdbc/sal404");
			modify.setCommand("UPDATE DB2ADMIN.PROP SET USR_ID = :userId, PROP_TYPE_ID = :type, " +
							  "PROP_STATUS_ID = :status, PROP_ADDR_CNTRY_CD = :countryCode, " +
							  "PROP_ADDR_POST_CD = :postalCode, PROP_ADDR_RGN = :region, " +
							  "PROP_ADDR_MUNI = :municipality, PROP_ADDR_STRT_NAM = :streetName, " +
							  "PROP_ADDR_BLDG_NUM = :buildingNumber, PROP_ADDR_UNIT_NUM = :unitNumber, " +
							  "PROP_ADDR_PO_BOX = :postOfficeBox, PROP_ADDR_ADDL_TEX = :additionalText, " +
							  "PROP_PRICE = :price, PROP_PIC_URL = :propPictureURL " +
							  "WHERE DB2ADMIN.PROP.PROP_ID = :id");
			// Indexes follow the order of the placeholders in the SQL text: userId is 1 and
			// propertyPictureURL is 14. id is 15 because its placeholder sits last, in the WHERE
			// clause. price, at 13, is DECIMAL taken from BigDecimal, and countryCode, at 4, is
			// CHAR, while the other text fields are VARCHAR.
			DBParameterMetaData parmMetaData = modify.getParameterMetaData();
			parmMetaData.setParameter(1, "userId", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
			parmMetaData.setParameter(2, "type", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
			parmMetaData.setParameter(3, "status", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
			parmMetaData.setParameter(4, "countryCode", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
			parmMetaData.setParameter(5, "postalCode", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(6, "region", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(7, "municipality", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(8, "streetName", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(9, "buildingNumber", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(10, "unitNumber", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(11, "postOfficeBox", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(12, "additionalText", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(13, "price", ParameterMetaData.parameterModeIn, Types.DECIMAL, BigDecimal.class);
			parmMetaData.setParameter(14, "propPictureURL", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(15, "id", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
		}
		catch (SQLException ex)
		{
			// Setup errors are only printed, so the constructor returns normally either way.
			ex.printStackTrace();
		}
	}
	/**
	 * id comes first in the argument list but is bound to the last placeholder. Binding is by
	 * name, so the order of the setParameter calls below does not affect which column gets which
	 * value.
	 */
	public void execute(Integer id, Integer userId, Integer type, Integer status, String countryCode, String postalCode, String region, String municipality, String streetName, String buildingNumber, String unitNumber, String postOfficeBox, String additionalText, BigDecimal price, String propPictureURL) throws SQLException
	{
		try
		{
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
			modify.setParameter("propPictureURL", propPictureURL);
			modify.setParameter("id", id);
			// If no PROP row has the given id, the UPDATE changes nothing, and this void method
			// reports no count.
			modify.execute();
		}
		finally
		{
			// close runs even when binding or execute throws, and the SQLException still reaches
			// the caller.
			modify.close();
		}
	}
	/**
	 * Returns the same DBModify that execute uses, not a copy.
	 */
	public DBModify getDBModify()
	{
		return this.modify;
	}
}
