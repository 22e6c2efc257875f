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
	
	/**
	 * A SQLException during setup is printed and swallowed, and the object is still constructed.
	 */
	protected void initializer()
	{
		modify = new DBModify();
		try
		{
			// Connects by driver class and URL directly rather than through a named data source,
			// so it does not follow the data source settings used by the other DAOs.
			modify.setDriverName("COM.ibm.db2.jdbc.app.DB2Driver");
			modify.setUrl("jdbc:db2:sal404");
			modify.setCommand("UPDATE DB2ADMIN.PROP_FTR_ITM SET PROP_FTR_NAME = :name, PROP_FTR_VALUE = :value WHERE DB2ADMIN.PROP_FTR_ITM.ID = :id AND DB2ADMIN.PROP_FTR_ITM.PROP_ID = :propertyId");
			DBParameterMetaData parmMetaData = modify.getParameterMetaData();
			Class c = integerClassCache;
			if (c == null)
			{
				try { c = Class.forName( "java.lang.Integer"); } catch (ClassNotFoundException e)
				{ throw new NoClassDefFoundError(e.getMessage()); }
				integerClassCache = c;
			}
			parmMetaData.setParameter(4, "propertyId", ParameterMetaData.parameterModeIn, Types.INTEGER, c);
			Class c1 = stringClassCache;
			if (c1 == null)
			{
				try { c1 = Class.forName( "java.lang.String"); } catch (ClassNotFoundException e)
				{ throw new NoClassDefFoundError(e.getMessage()); }
				stringClassCache = c1;
			}
			parmMetaData.setParameter(1, "name", ParameterMetaData.parameterModeIn, Types.VARCHAR, c1);
			Class c2 = stringClassCache;
			if (c2 == null)
			{
				try { c2 = Class.forName( "java.lang.String"); } catch (ClassNotFoundException e)
				{ throw new NoClassDefFoundError(e.getMessage()); }
				stringClassCache = c2;
			}
			parmMetaData.setParameter(2, "value", ParameterMetaData.parameterModeIn, Types.VARCHAR, c2);
			Class c3 = integerClassCache;
			if (c3 == null)
			{
				try { c3 = Class.forName( "java.lang.Integer"); } catch (ClassNotFoundException e)
				{ throw new NoClassDefFoundError(e.getMessage()); }
				integerClassCache = c3;
			}
			parmMetaData.setParameter(3, "id", ParameterMetaData.parameterModeIn, Types.INTEGER, c3);
		}
		catch (SQLException ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * Targets only the item whose ID is id and whose PROP_ID is propertyId. Both must match.
	 */
	public void execute(Integer id, Integer propertyId, String name, String value) throws SQLException
	{
		try
		{
			modify.setParameter("propertyId", propertyId);
			modify.setParameter("name", name);
			modify.setParameter("value", value);
			modify.setParameter("id", id);
			modify.execute();
		}
		finally
		{
			// Closes whether or not execute throws.
			modify.close();
		}
	}
	public DBModify getDBModify()
	{
		return this.modify;
	}
	/**
	 * Class caches shared by all instances, filled on first use.
	 */
	static Class integerClassCache;
	static Class stringClassCache;
}
