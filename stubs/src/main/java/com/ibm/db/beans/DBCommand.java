// Stand-in for IBM's data access beans (com.ibm.db.beans): what DBSelect and DBModify share.
package com.ibm.db.beans;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * A command with named parameters run over JDBC. Every ":name" marker of the command becomes a "?"
 * in order of appearance; setParameter(name, value) binds at the position that the parameter
 * metadata gives for that name. Each execute takes a connection from the data source looked up by
 * its JNDI name (or from the driver URL when no data source is named), with the user name and
 * password when they are set, and releases it before returning; writes are committed.
 */
abstract class DBCommand {

	private String dataSourceName;
	String driverName;
	String url;
	private String username;
	private String password;
	private String command;
	private final DBParameterMetaData parameterMetaData = new DBParameterMetaData();
	private final Map<Integer, Object> values = new HashMap<>();

	public void setDataSourceName(String dataSourceName) throws SQLException {
		this.dataSourceName = dataSourceName;
	}

	public void setCommand(String command) throws SQLException {
		this.command = toJdbc(command);
	}

	public DBParameterMetaData getParameterMetaData() throws SQLException {
		return parameterMetaData;
	}

	/** The value stays set for later executes until it is set again. */
	public void setParameter(String name, Object value) throws SQLException {
		values.put(parameterMetaData.positionOf(name), value);
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void execute() throws SQLException {
		try (Connection connection = connect(); PreparedStatement statement = connection.prepareStatement(command)) {
			for (Map.Entry<Integer, Integer> p : parameterMetaData.sqlTypes().entrySet()) {
				Object value = values.get(p.getKey());
				if (value == null)
					statement.setNull(p.getKey(), p.getValue());
				else
					statement.setObject(p.getKey(), value, p.getValue(), value instanceof BigDecimal ? ((BigDecimal) value).scale() : 0);
			}
			run(statement);
			if (!connection.getAutoCommit())
				connection.commit();
		}
	}

	/** The connection is already released by execute; what was read stays readable. */
	public void close() throws SQLException {
	}

	abstract void run(PreparedStatement statement) throws SQLException;

	private Connection connect() throws SQLException {
		if (dataSourceName == null) {
			try {
				Class.forName(driverName);
			} catch (ClassNotFoundException e) {
				throw new SQLException("JDBC driver " + driverName + " not found", e);
			}
			return username == null ? DriverManager.getConnection(url) : DriverManager.getConnection(url, username, password);
		}
		DataSource dataSource;
		try {
			dataSource = (DataSource) new InitialContext().lookup(dataSourceName);
		} catch (NamingException e) {
			throw new SQLException("Data source " + dataSourceName + " not found", e);
		}
		return username == null ? dataSource.getConnection() : dataSource.getConnection(username, password);
	}

	/** Turns each ":name" marker outside quoted text into "?". */
	static String toJdbc(String command) {
		StringBuilder sql = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < command.length(); i++) {
			char c = command.charAt(i);
			if (c == '\'')
				quoted = !quoted;
			if (!quoted && c == ':' && i + 1 < command.length() && Character.isJavaIdentifierStart(command.charAt(i + 1))) {
				sql.append('?');
				while (i + 1 < command.length() && Character.isJavaIdentifierPart(command.charAt(i + 1)))
					i++;
			} else {
				sql.append(c);
			}
		}
		return sql.toString();
	}
}
