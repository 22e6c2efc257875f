/*
 * Finds the id of a property from the values it was stored with. The constructor prepares a
 * DBSelect: the data source from the dataSourceJNDIName setting, a query matching user, address
 * parts, price and picture URL, and the type of each of the seven markers. execute binds all seven
 * by name, runs the query and closes the select in a finally block. getRows then wraps each result
 * row in a NewPropertyIdDAORow, numbered from 1.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.math.BigDecimal;
import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 *  NewPropertyIdDAO is used to find the id of a property just added, by the values it was
 *  added with; the newest match comes first.
 *  The SQL statement for this query:
 * 
 *     SELECT DB2ADMIN.PROP.PROP_ID FROM DB2ADMIN.PROP
 *     WHERE DB2ADMIN.PROP.USR_ID = :userId AND DB2ADMIN.PROP.PROP_ADDR_BLDG_NUM = :buildingNumber
 *       AND DB2ADMIN.PROP.PROP_ADDR_STRT_NAM = :streetName AND DB2ADMIN.PROP.PROP_ADDR_UNIT_NUM = :unitNumber
 *       AND DB2ADMIN.PROP.PROP_ADDR_PO_BOX = :postOfficeBox AND DB2ADMIN.PROP.PROP_PRICE = :price
 *       AND DB2ADMIN.PROP.PROP_PIC_URL = :pictureURL
 *     ORDER BY DB2ADMIN.PROP.PROP_ID DESC
 */
public class NewPropertyIdDAO
{
	private DBSelect select;

	public NewPropertyIdDAO()
	{
		initializer();
	}

	protected void initializer()
	{
		select = new DBSelect();
		try
		{
			select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
			// Several rows can match when identical values were stored more than once. The DESC
			// order puts the highest PROP_ID first, so a caller that takes the first row gets that
			// one.
			select.setCommand("SELECT DB2ADMIN.PROP.PROP_ID FROM DB2ADMIN.PROP " +
							   "WHERE DB2ADMIN.PROP.USR_ID = :userId AND DB2ADMIN.PROP.PROP_ADDR_BLDG_NUM = :buildingNumber " +
							   "AND DB2ADMIN.PROP.PROP_ADDR_STRT_NAM = :streetName AND DB2ADMIN.PROP.PROP_ADDR_UNIT_NUM = :unitNumber " +
							   "AND DB2ADMIN.PROP.PROP_ADDR_PO_BOX = :postOfficeBox AND DB2ADMIN.PROP.PROP_PRICE = :price " +
							   "AND DB2ADMIN.PROP.PROP_PIC_URL = :pictureURL " +
							   "ORDER BY DB2ADMIN.PROP.PROP_ID DESC");
			DBParameterMetaData parmMetaData = select.getParameterMetaData();
			// Positions 1 to 7 follow the markers in order; only userId and price are not VARCHAR.
			parmMetaData.setParameter(1, "userId", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
			parmMetaData.setParameter(2, "buildingNumber", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(3, "streetName", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(4, "unitNumber", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(5, "postOfficeBox", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			// Price is a DECIMAL bound from a BigDecimal, so it is matched as a number: 250000.00
			// and 250000 compare equal.
			parmMetaData.setParameter(6, "price", ParameterMetaData.parameterModeIn, Types.DECIMAL, BigDecimal.class);
			parmMetaData.setParameter(7, "pictureURL", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
		}
		catch (SQLException ex)
		{
			ex.printStackTrace();
		}
	}
	public void execute(Integer userId, String buildingNumber, String streetName, String unitNumber,
						String postOfficeBox, BigDecimal price, String pictureURL) throws SQLException
	{
		try
		{
			select.setParameter("userId", userId);
			select.setParameter("buildingNumber", buildingNumber);
			select.setParameter("streetName", streetName);
			select.setParameter("unitNumber", unitNumber);
			select.setParameter("postOfficeBox", postOfficeBox);
			select.setParameter("price", price);
			select.setParameter("pictureURL", pictureURL);
			select.execute();
		}
		finally
		{
			select.close();
		}
	}
	public NewPropertyIdDAORow[] getRows()
	{
		// The array is sized from the row count, so when nothing matches the result is an empty
		// array rather than null.
		NewPropertyIdDAORow[] rows = new NewPropertyIdDAORow[select.getRowCount()];
		for (int i=0; i<= select.getRowCount()-1; ++i)
		{
			rows[i] = new NewPropertyIdDAORow(select, i+1);
		}
		return rows;
	}
}
