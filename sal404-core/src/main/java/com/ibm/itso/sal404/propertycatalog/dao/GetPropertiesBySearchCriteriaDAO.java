/*
 * Runs a parameterised property search and exposes the results as row wrappers. The constructor
 * configures one DBSelect with the data source named by the dataSourceJNDIName application
 * property, the SQL text and four named input parameters. execute binds the caller's values, runs
 * the query and closes the select, and getRows then wraps each result row. Call execute before
 * getRows, because every wrapper reads from the same shared select.
 */
package com.ibm.itso.sal404.propertycatalog.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.math.BigDecimal;
import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class GetPropertiesBySearchCriteriaDAO {
	/**
	 * One select is created per DAO. It is reused by each execute call and shared with the row
	 * wrappers and with callers of getDBSelect.
	 */
	private DBSelect select;
/**
 * Constructor for GetPropertiesBySearchCriteriaDAO.
 */
public GetPropertiesBySearchCriteriaDAO() {
	super();
	initializer();
}
protected void initializer() {
		this.select = new DBSelect();
		try {
			select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
			// Both price bounds are exclusive: with minPrice 100000 and maxPrice 200000, a
			// property priced exactly 200000 is left out. The postal code is matched with LIKE, so
			// a caller may pass a pattern.
			select.setCommand("SELECT DB2ADMIN.PROP.PROP_ID, "+ 
										"DB2ADMIN.PROP.PROP_ADDR_STRT_NAM, "+ 
										"DB2ADMIN.PROP.PROP_PRICE, "+ 
										"DB2ADMIN.PROP_TYPE.PROP_TYPE_DESC, " +
										"DB2ADMIN.PROP_STS.PROP_STS_DESC, "+
										"DB2ADMIN.USR.USR_USERNAME, "+
										"DB2ADMIN.USR.USR_FIRST_NAME, "+ 
										"DB2ADMIN.USR.USR_LAST_NAME "+
	"FROM DB2ADMIN.USR, DB2ADMIN.PROP "+ 
	"LEFT OUTER JOIN DB2ADMIN.PROP_TYPE ON DB2ADMIN.PROP.PROP_TYPE_ID = DB2ADMIN.PROP_TYPE.PROP_TYPE_ID "+ 
	"LEFT OUTER JOIN DB2ADMIN.PROP_STS ON DB2ADMIN.PROP.PROP_STATUS_ID = DB2ADMIN.PROP_STS.PROP_STS_ID "+ 
	"WHERE DB2ADMIN.PROP.USR_ID = DB2ADMIN.USR.USR_ID "+
	"AND DB2ADMIN.PROP.PROP_TYPE_ID = :propertyType "+
	"AND DB2ADMIN.PROP.PROP_PRICE > :minPrice "+
	"AND DB2ADMIN.PROP.PROP_PRICE < :maxPrice "+
	"AND DB2ADMIN.PROP.PROP_ADDR_POST_CD like :postalCode");
	
			// Positions 1 to 4 follow the order of the named markers in the command, and execute
			// binds by these names.
			DBParameterMetaData pmd = select.getParameterMetaData();
			pmd.setParameter(1,"propertyType" ,ParameterMetaData.parameterModeIn,Types.INTEGER,
									Integer.class);
			pmd.setParameter(2,"minPrice" ,ParameterMetaData.parameterModeIn,Types.DECIMAL,
									BigDecimal.class);
			pmd.setParameter(3,"maxPrice" ,ParameterMetaData.parameterModeIn,Types.DECIMAL,
									BigDecimal.class);		
			pmd.setParameter(4,"postalCode" ,ParameterMetaData.parameterModeIn,Types.VARCHAR,
									String.class);
					
		} catch (SQLException ex) {
			// The error is only printed, so the object is still constructed and any fault shows up
			// later in execute.
			ex.printStackTrace();
		}
	}
	public void execute(Integer propertyType,BigDecimal minPrice,BigDecimal maxPrice,String postalCode) throws SQLException {
		try {
			select.setParameter("propertyType",propertyType);
			select.setParameter("minPrice",minPrice);
			select.setParameter("maxPrice",maxPrice);
			select.setParameter("postalCode",postalCode);
			select.execute();
		} finally {
			select.close();
		}
	}
	/**
	 * Gets the dBSelect
	 * @return Returns a DBSelect
	 */
	public DBSelect getDBSelect() {
		return select;
	}
	/**
	 * Gets the rows
	 * @return Returns a GetPropertiesBySearchCriteriaRowDAO[]
	 */
	public GetPropertiesBySearchCriteriaRowDAO[] getRows() {
		GetPropertiesBySearchCriteriaRowDAO[] rows = 
			new GetPropertiesBySearchCriteriaRowDAO[select.getRowCount()];
		// With three rows, rows[0] to rows[2] wrap result rows 1 to 3. An empty result gives a
		// zero-length array.
		for (int r = 0; r <= select.getRowCount() - 1; r++) {
			rows[r] = new GetPropertiesBySearchCriteriaRowDAO(select, r + 1);
		}
		return rows;
	}

}
