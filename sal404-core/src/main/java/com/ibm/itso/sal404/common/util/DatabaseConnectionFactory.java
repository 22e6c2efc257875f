package com.ibm.itso.sal404.common.util;

import com.ibm.itso.sal404.common.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Opens connections to the data source named by the setting dataSourceJNDIName.
 */
public class DatabaseConnectionFactory {

	private static Logger logger = Logger.getLogger(DatabaseConnectionFactory.class);

	/**
	 * Returns a new connection. A failure is logged and becomes an
	 * ApplicationException with the message key "error.database.connection".
	 */
	public Connection getConnection() throws ApplicationException {
		String name = AppProperties.getInstance().getProperty("dataSourceJNDIName");
		try {
			DataSource dataSource = (DataSource) new InitialContext().lookup(name);
			return dataSource.getConnection();
		} catch (NamingException | SQLException e) {
			logger.error("Error when connecting to " + name + ": " + e.getMessage());
			throw new ApplicationException("error.database.connection");
		}
	}
}
