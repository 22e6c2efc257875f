package com.ibm.itso.sab404r.address.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Looks up address keys by address type and owner through one DBSelect. Each instance holds its
 * own configured select and the cached result of its last execute.
 */
public class GetAddressKeyByOwnerAndTypeDAO {

private DBSelect select;

static Class stringClass;
static Class integerClass;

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
				// The Class is resolved once and kept in a static field. Concurrent first calls
				// resolve the same Class, so the unsynchronized write does no harm. A missing
				// class surfaces as NoClassDefFoundError, which the SQLException handler below
				// does not catch.
				Class lcl$stringClass = stringClass;
					if (lcl$stringClass == null) {
						try {
							lcl$stringClass = Class.forName("java.lang.String");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						stringClass = lcl$stringClass;
					}
				// Parameter indexes follow the placeholder order in the command: addrType is first
				// and addrOwner is second.
				meta.setParameter(1, "addrType", ParameterMetaData.parameterModeIn, Types.CHAR, lcl$stringClass);
				Class lcl$integerClass = integerClass;
					if (lcl$integerClass == null) {
						try {
							lcl$integerClass = Class.forName("java.lang.Integer");
						} catch (java.lang.ClassNotFoundException e) {
							throw new java.lang.NoClassDefFoundError(
								e.getMessage());
						}
						integerClass = lcl$integerClass;
					}
				meta.setParameter(2, "addrOwner", ParameterMetaData.parameterModeIn, Types.INTEGER, lcl$integerClass);
			} catch (SQLException sqle) {
				// A setup SQLException is only printed, so the constructor still returns an object
				// whose select may be only partly configured.
				sqle.printStackTrace();
		}
	}
				
/**
 * The names passed to setParameter must match the placeholders in the command. The select is
 * closed even when execute throws.
 */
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

/**
 * Builds one row view per cached row. AddressManager calls this after execute has already closed
 * the select. Row numbers are 1-based, so with 3 rows, rows[0] reads row 1 and rows[2] reads row
 * 3. An empty result gives an empty array.
 */
public GetAddressKeyByOwnerAndTypeDAORow[] getRows() {
		GetAddressKeyByOwnerAndTypeDAORow[] rows =
			new GetAddressKeyByOwnerAndTypeDAORow[select.getRowCount()];
		for (int i = 0; i <=select.getRowCount() - 1; i++) {
			rows[i] =
				new GetAddressKeyByOwnerAndTypeDAORow(select, i + 1); 
			}
		return rows;
	} 
}
