// Stand-in for IBM's data access beans (com.ibm.db.beans): the parameter descriptions of a command.
package com.ibm.db.beans;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Describes the parameters of a DBSelect or DBModify command. The position given for a parameter is
 * the marker it binds (counted from 1, left to right in the command); the name is the nickname that
 * setParameter(name, value) uses. Only input parameters are handled.
 */
public class DBParameterMetaData {

	private final Map<String, Integer> positions = new HashMap<>();
	private final Map<Integer, Integer> sqlTypes = new TreeMap<>();

	public void setParameter(int position, String name, int mode, int sqlType, Class javaClass) throws SQLException {
		positions.put(name, position);
		sqlTypes.put(position, sqlType);
	}

	int positionOf(String name) throws SQLException {
		Integer position = positions.get(name);
		if (position == null)
			throw new SQLException("No parameter is described with the name " + name);
		return position;
	}

	/** The described positions, in order, with their JDBC types. */
	Map<Integer, Integer> sqlTypes() {
		return sqlTypes;
	}
}
