/*
 * Changes the name and value of one feature item, matched on both its own ID and its property's
 * id, so an item id paired with another property updates nothing. The constructor connects through
 * a DB2 driver class and a jdbc:db2 URL rather than a data source name, and declares four named
 * parameters. execute binds them, runs the update and always closes.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 *  ModifyPropertyFeatureDetailsDAO is used to update a feature item of a property.
 *  The SQL statement for this query:
 * 
 *     UPDATE DB2ADMIN.PROP_FTR_ITM SET PROP_FTR_NAME = :name, PROP_FTR_VALUE = :value WHERE 
 *     DB2ADMIN.PROP_FTR_ITM.ID = :id AND DB2ADMIN.PROP_FTR_ITM.PROP_ID = :propertyId 
 * 
 */
public class ModifyPropertyFeatureDetailsDAO
{
	private DBModify modify;

	public ModifyPropertyFeatureDetailsDAO()
	{
		initializer();
	}
	
	protected void initializer()
	{
		modify = new DBModify();
		try
		{
			modify.setDriverName("COM.ibm.db2.jdbc.app.DB2Driver");
			modify.setUrl("jdbc:db2:sal404");
			modify.setCommand("UPDATE DB2ADMIN.PROP_FTR_ITM SET PROP_FTR_NAME = :name, PROP_FTR_VALUE = :value WHERE DB2ADMIN.PROP_FTR_ITM.ID = :id AND DB2ADMIN.PROP_FTR_ITM.PROP_ID = :propertyId");
			DBParameterMetaData parmMetaData = modify.getParameterMetaData();
			// The indexes are the positions of the placeholders in the SQL, not the order of these
			// calls: name is 1, value 2, id 3 and propertyId 4. Declaring propertyId first
			// therefore changes nothing.
			parmMetaData.setParameter(4, "propertyId", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
			parmMetaData.setParameter(1, "name", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(2, "value", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			parmMetaData.setParameter(3, "id", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
		}
		catch (SQLException ex)
		{
			// Setup errors are only printed, so the constructor returns normally either way.
			ex.printStackTrace();
		}
	}
	public void execute(Integer id, Integer propertyId, String name, String value) throws SQLException
	{
		try
		{
			modify.setParameter("propertyId", propertyId);
			modify.setParameter("name", name);
			modify.setParameter("value", value);
			modify.setParameter("id", id);
			// Parameters are bound by name, so the order above does not matter. The finally block
			// closes the modify even if this throws.
			modify.execute();
		}
		finally
		{
			modify.close();
		}
	}
	public DBModify getDBModify()
	{
		return this.modify;
	}
}
