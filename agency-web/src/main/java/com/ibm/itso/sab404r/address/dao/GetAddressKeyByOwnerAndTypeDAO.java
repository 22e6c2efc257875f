/*
 * Looks up address keys in DB2ADMIN.ADDRESS by address type and owner, using a DBSelect bound to
 * the jdbc/agency data source. The constructor sets the query and declares its two named
 * parameters. execute binds the values, runs the query and closes the select. getRows then wraps
 * each result row in its own row object, so it should be called only after execute.
 */
package com.ibm.itso.sab404r.address.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class GetAddressKeyByOwnerAndTypeDAO {

private DBSelect select;

public GetAddressKeyByOwnerAndTypeDAO() {
	super();
		initializer();
	}

protected void initializer() {
			select = new DBSelect();
			try {
				select.setDataSourceName("jdbc/agency");
				select.setCommand("SELECT DB2ADMIN.ADDRESS.ADDR_KEY FROM DB2ADMIN.ADDRESS WHERE DB2ADMIN.ADDRESS.ADDR_TYPE = :addrType AND DB2ADMIN.ADDRESS.ADDR_OWNER = :addrOwner");
				DBParameterMetaData meta = select.getParameterMetaData();
				meta.setParameter(1, "addrType", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
				meta.setParameter(2, "addrOwner", ParameterMetaData.parameterModeIn, Types.INTEGER, Integer.class);
			} catch (SQLException sqle) {
				// A failed setup is only printed, and the object is still built with a select that
				// may be only partly set up.
				sqle.printStackTrace();
		}
	}
				
public void execute(String addrType, Integer addrOwner) throws SQLException 
{
	try
	{
select.setParameter("addrType", addrType);
select.setParameter("addrOwner", addrOwner);
		select.execute();
	} 
	finally
{
select.close();
				}
			}

public DBSelect getDBSelect() {
		return select;
	}

public GetAddressKeyByOwnerAndTypeDAORow[] getRows() {
		GetAddressKeyByOwnerAndTypeDAORow[] rows =
			new GetAddressKeyByOwnerAndTypeDAORow[select.getRowCount()];
		// Result rows are numbered from 1, so array slot i holds row i + 1; with no rows the array
		// is empty.
		for (int i = 0; i <=select.getRowCount() - 1; i++) {
			rows[i] =
				new GetAddressKeyByOwnerAndTypeDAORow(select, i + 1); 
			}
		return rows;
	} 
}
