/*
 * Looks up every address row for one user id through a single DBSelect that the constructor sets
 * up with a data source name from AppProperties, a fixed query and one integer parameter. Callers
 * run execute with the id, then call getRows, which wraps each cached result row in a
 * UserAddressSearchDAORow that keeps reading from this same select.
 */
package com.ibm.itso.sal404.user.dao;

import com.ibm.db.beans.DBSelect;

import org.apache.log4j.Logger;

public class UserAddressSearchDAO {



    private static Logger logger = Logger.getLogger(UserAddressSearchDAO.class);
	private DBSelect select;
    
		public UserAddressSearchDAO() {
			super();
			initializer();
		}
		/**
		 * A SQLException during setup is only printed, so the constructor still returns with the
		 * select partly configured.
		 */
		protected void initializer() {
			select = new DBSelect();
			try {
				select.setDataSourceName(
					com.ibm.itso.sal404.common.util.AppProperties.getInstance()
						.getProperty(
					        "dataSourceJNDIName"));
				select.setCommand("SELECT DB2ADMIN.USR_ADDR.USR_ADDR_ID, DB2ADMIN.USR_ADDR.USR_ID, DB2ADMIN.USR_ADDR.USR_ADDR_NAME, DB2ADMIN.USR_ADDR.USR_ADDR_CNTRY_CD, DB2ADMIN.USR_ADDR.USR_ADDR_POST_CD, DB2ADMIN.USR_ADDR.USR_ADDR_RGN, DB2ADMIN.USR_ADDR.USR_ADDR_MUNI, DB2ADMIN.USR_ADDR.USR_ADDR_STRT_NAME, DB2ADMIN.USR_ADDR.USR_ADDR_BLDG_NUM, DB2ADMIN.USR_ADDR.USR_ADDR_UNIT_NUM, DB2ADMIN.USR_ADDR.USR_ADDR_PO_BOX, DB2ADMIN.USR_ADDR.USR_ADDR_ADDL_TEXT, DB2ADMIN.USR_ADDR.USR_CRD_ON FROM DB2ADMIN.USR_ADDR WHERE DB2ADMIN.USR_ADDR.USR_ID = :userId");
				com.ibm.db.beans.DBParameterMetaData parmMetaData = select.getParameterMetaData();
				// Binds position 1 to the name userId used in the command text, so execute can set
				// the value by that name.
				parmMetaData.setParameter(
					1,
					"userId",
					java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.INTEGER,
					java.lang.Integer.class);
			} catch (java.sql.SQLException ex) {
				ex.printStackTrace();
			}
		}
		public void execute(java.lang.Integer userId)
			throws java.sql.SQLException {
			try {
				select.setParameter("userId", userId);
				select.execute();
			} finally {
				// Runs whether or not execute throws; getRows is called afterwards and reads the
				// rows the select has cached.
				select.close();
			}
		}
		public DBSelect getDBSelect() {
			return select;
		}
		/**
		 * Row numbers are 1-based: with a row count of 3 the loop fills r[0], r[1] and r[2] with
		 * rows 1, 2 and 3, and zero rows give an empty array.
		 */
		public UserAddressSearchDAORow[] getRows() {
			UserAddressSearchDAORow[] r =
				new UserAddressSearchDAORow[select.getRowCount()];
			for (int i = 0; i <= select.getRowCount() - 1; i++)
				r[i] = new UserAddressSearchDAORow(select, i + 1);
			return r;
		}
	}
