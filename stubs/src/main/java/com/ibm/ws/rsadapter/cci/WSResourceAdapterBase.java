// Stand-in for IBM's base of generated data access function sets: the JDBC helpers they call, on the
// java.sql.Connection the CMP runtime hands to execute.
package com.ibm.ws.rsadapter.cci;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.resource.ResourceException;
import javax.resource.cci.Record;

public abstract class WSResourceAdapterBase {

	protected PreparedStatement prepareStatement(Object connection, String sql) throws SQLException {
		return ((Connection) connection).prepareStatement(sql);
	}

	protected int executeUpdate(Object connection, PreparedStatement statement) throws SQLException {
		return statement.executeUpdate();
	}

	protected ResultSet executeQuery(Object connection, PreparedStatement statement) throws SQLException {
		return statement.executeQuery();
	}

	protected void returnPreparedStatement(Object connection, PreparedStatement statement) throws SQLException {
		statement.close();
	}

	protected ResourceException createResourceException(Throwable cause, Class source) {
		return new ResourceException(source.getName() + ": " + cause, cause);
	}

	/**
	 * Reads every row of the result into an IndexedRecord of Object[] rows (column values in select
	 * order), then closes the result and its statement.
	 */
	protected Record createCCIRecord(Object connection, ResultSet result) throws ResourceException {
		IndexedRecordImpl record = new IndexedRecordImpl();
		try {
			int columns = result.getMetaData().getColumnCount();
			while (result.next()) {
				Object[] row = new Object[columns];
				for (int i = 0; i < columns; i++)
					row[i] = result.getObject(i + 1);
				record.add(row);
			}
			return record;
		} catch (SQLException e) {
			throw createResourceException(e, getClass());
		} finally {
			try {
				result.getStatement().close();
			} catch (SQLException ignored) {
			}
		}
	}
}
