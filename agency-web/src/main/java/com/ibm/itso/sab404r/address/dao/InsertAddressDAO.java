/*
 * Inserts one row into DB2ADMIN.ADDRESS through a DBModify on the jdbc/agency data source. The
 * constructor sets the INSERT command and declares its eight named input parameters with their SQL
 * and Java types. execute binds every value by name, runs the statement and closes the modify in a
 * finally block. The key of the new row is not returned, so AddressManager reads it back with a
 * separate select by type and owner.
 */
package com.ibm.itso.sab404r.address.dao;

import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class InsertAddressDAO {

private DBModify modify;

public InsertAddressDAO() {
	super();
	initializer();
}

protected void initializer() {
			modify = new DBModify();
			try {
				modify.setDataSourceName("jdbc/agency");
		modify
			.setCommand("INSERT INTO DB2ADMIN.ADDRESS ( ADDR_TYPE, ADDR_OWNER, ADDR_LINE1, ADDR_LINE2, ADDR_CITY, ADDR_ZIP, ADDR_STATE, ADDR_COUNTRY ) VALUES ( :addrType, :addrOwner, :addrLine1, :addrLine2, :addrCity, :addrZip, :addrState, :addrCountry )");
				DBParameterMetaData meta = modify.getParameterMetaData();
				// The parameter indexes 1 to 8 follow the order of the placeholders in the INSERT,
				// and each name must match a placeholder exactly.
				meta.setParameter(1, "addrType", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
				meta.setParameter(2, "addrOwner", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
				meta.setParameter(3, "addrLine1", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
				meta.setParameter(4, "addrLine2", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
				meta.setParameter(5, "addrCity", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
				meta.setParameter(6, "addrZip", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
				meta.setParameter(7, "addrState", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
				meta.setParameter(8, "addrCountry", ParameterMetaData.parameterModeIn, Types.VARCHAR, String.class);
			} catch (SQLException sqle) {
			// A setup failure is only printed, so an error shows up later when execute runs.
			sqle.printStackTrace();
			}
		}

public void execute(
						String addrType, 
						Integer addrOwner, 
						String addrLine1, 
						String addrLine2, 
						String addrCity, 
						String addrZip, 
						String addrState, 
						String addrCountry)
		throws SQLException {
			// Values are bound by name, so the order of these calls does not matter, but all eight
			// are set before the statement runs.
			try {
modify.setParameter("addrType", addrType);
modify.setParameter("addrOwner", addrOwner);
modify.setParameter("addrLine1", addrLine1);
modify.setParameter("addrLine2", addrLine2);
modify.setParameter("addrCity", addrCity);
modify.setParameter("addrZip", addrZip);
modify.setParameter("addrState", addrState);
modify.setParameter("addrCountry", addrCountry);
				modify.execute();
			} finally {
		// The modify is closed whether the insert succeeds or throws.
		modify.close();
			}
	}
	public DBModify getDBModify() {
			return modify;
		}
	}
