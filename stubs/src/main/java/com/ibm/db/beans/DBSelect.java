// Stand-in for IBM's data access beans (com.ibm.db.beans): a query whose rows are cached.
package com.ibm.db.beans;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A query over JDBC. execute reads every row into a cache that replaces the one before; the cache
 * stays readable after close. Rows and columns are counted from 1.
 */
public class DBSelect extends DBCommand {

	private List<Object[]> rows = new ArrayList<>();
	private int columnCount;

	void run(PreparedStatement statement) throws SQLException {
		List<Object[]> read = new ArrayList<>();
		try (ResultSet result = statement.executeQuery()) {
			int columns = result.getMetaData().getColumnCount();
			while (result.next()) {
				Object[] row = new Object[columns];
				for (int i = 0; i < columns; i++)
					row[i] = result.getObject(i + 1);
				read.add(row);
			}
			columnCount = columns;
		}
		rows = read;
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getColumnCount() throws SQLException {
		return columnCount;
	}

	public Object getCacheValueAt(int row, int column) throws SQLException {
		if (row < 1 || row > rows.size() || column < 1 || column > columnCount)
			throw new SQLException("No cached value at row " + row + ", column " + column);
		return rows.get(row - 1)[column - 1];
	}
}
