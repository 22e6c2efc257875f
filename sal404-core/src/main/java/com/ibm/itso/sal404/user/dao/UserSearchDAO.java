/*
 * Looks up user rows whose username equals a given string, through one DBSelect set up in the
 * constructor with the configured data source name, a fixed query and one text parameter. Callers
 * run execute, then getRows, whose UserSearchDAORow objects read from this same select.
 */
package com.ibm.itso.sal404.user.dao;

import com.ibm.db.beans.DBSelect;

import org.apache.log4j.Logger;

public class UserSearchDAO {



    private static Logger logger = Logger.getLogger(UserSearchDAO.class);
	private DBSelect select;
    
		public UserSearchDAO() {
			super();
			initializer();
		}
		/**
		 * Setup errors are only printed, so construction never fails on them.
		 */
		protected void initializer() {
			select = new DBSelect();
			try {
				select.setDataSourceName(
					com.ibm.itso.sal404.common.util.AppProperties.getInstance()
						.getProperty(
					        "dataSourceJNDIName"));
				select.setCommand("SELECT DB2ADMIN.USR.USR_ID, DB2ADMIN.USR.USR_USERNAME, DB2ADMIN.USR.USR_PASSWORD, DB2ADMIN.USR.USR_ROLE, DB2ADMIN.USR.USR_FIRST_NAME, DB2ADMIN.USR.USR_LAST_NAME, DB2ADMIN.USR.USR_EMAIL_ADDR, DB2ADMIN.USR.USR_WEB_URL, DB2ADMIN.USR.USR_PHN_NUM, DB2ADMIN.USR.USR_ACTIVE, DB2ADMIN.USR.USR_CRD_ON FROM DB2ADMIN.USR WHERE DB2ADMIN.USR.USR_USERNAME = :username");
				com.ibm.db.beans.DBParameterMetaData parmMetaData = select.getParameterMetaData();
				// Declares the username parameter at position 1 as CHAR holding a String.
				parmMetaData.setParameter(
					1,
					"username",
					java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.CHAR,
					java.lang.String.class);
			} catch (java.sql.SQLException ex) {
				ex.printStackTrace();
			}
		}
		public void execute(java.lang.String username)
			throws java.sql.SQLException {
			try {
				select.setParameter("username", username);
				select.execute();
			} finally {
				select.close();
			}
		}
		public DBSelect getDBSelect() {
			return select;
		}
		/**
		 * With a row count of 2 the array holds rows 1 and 2 at indexes 0 and 1; zero rows yield
		 * an empty array.
		 */
		public UserSearchDAORow[] getRows() {
			UserSearchDAORow[] r =
				new UserSearchDAORow[select.getRowCount()];
			for (int i = 0; i <= select.getRowCount() - 1; i++)
				r[i] = new UserSearchDAORow(select, i + 1);
			return r;
		}
	}
