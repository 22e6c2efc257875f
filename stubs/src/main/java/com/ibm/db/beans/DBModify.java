// Stand-in for IBM's data access beans (com.ibm.db.beans): an INSERT, UPDATE or DELETE.
package com.ibm.db.beans;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A write over JDBC, committed by execute. Instead of a data source name it may be given a JDBC
 * driver class and URL.
 */
public class DBModify extends DBCommand {

	public void setDriverName(String driverName) throws SQLException {
		this.driverName = driverName;
	}

	public void setUrl(String url) throws SQLException {
		this.url = url;
	}

	void run(PreparedStatement statement) throws SQLException {
		statement.executeUpdate();
	}
}
