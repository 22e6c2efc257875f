/*
 * Fetches the name and value feature items stored for one property id. The constructor prepares a
 * DBSelect on the data source named by AppProperties and declares one integer parameter. execute
 * binds the id and runs the query, and getRows is then called to wrap each result row in a
 * GetPropertyFeaturesDAORow that reads from this same select.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 *  GetPropertyFeaturesDAO is used to select the features of a property.
 *  The SQL statement for this query:
 * 
 *     SELECT DB2ADMIN.PROP_FTR_ITM.PROP_FTR_NAME, DB2ADMIN.PROP_FTR_ITM.PROP_FTR_VALUE
 *      FROM DB2ADMIN.PROP_FTR_ITM
 *     WHERE DB2ADMIN.PROP_FTR_ITM.PROP_ID = :propertyId
*/
public class GetPropertyFeaturesDAO
{
	private DBSelect select;

	public GetPropertyFeaturesDAO()
	{
		initializer();
	}
	
	protected void initializer()
	{
		select = new DBSelect();
		try
		{
			select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
			select.setCommand("SELECT DB2ADMIN.PROP_FTR_ITM.PROP_FTR_NAME, DB2ADMIN.PROP_FTR_ITM.PROP_FTR_VALUE " +
							   "FROM DB2ADMIN.PROP_FTR_ITM " +
							   "WHERE DB2ADMIN.PROP_FTR_ITM.PROP_ID = :propertyId");
			DBParameterMetaData parmMetaData = select.getParameterMetaData();
			// Declares the only placeholder at position 1 as an IN INTEGER taken from an Integer,
			// so the name bound in execute resolves here.
			parmMetaData.setParameter(1, "propertyId", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
		}
		catch (SQLException ex)
		{
			// Setup errors are only printed, so the constructor returns normally either way.
			ex.printStackTrace();
		}
	}
	public void execute(Integer propertyId) throws SQLException
	{
		try
		{
			select.setParameter("propertyId", propertyId);
			select.execute();
		}
		finally
		{
			// close runs even if execute throws, and the SQLException still reaches the caller.
			select.close();
		}
	}
	public DBSelect getDBSelect()
	{
		return this.select;
	}
	public GetPropertyFeaturesDAORow[] getRows()
	{
		GetPropertyFeaturesDAORow[] rows = new GetPropertyFeaturesDAORow[select.getRowCount()];
		// DBSelect rows start at 1, so slot i wraps row i+1: with 3 rows, slots 0..2 wrap rows
		// 1..3, and an empty result gives a zero-length array.
		for (int i=0; i<= select.getRowCount()-1; ++i)
		{
			rows[i] = new GetPropertyFeaturesDAORow(select, i+1);
		}
		return rows;
	}
}
