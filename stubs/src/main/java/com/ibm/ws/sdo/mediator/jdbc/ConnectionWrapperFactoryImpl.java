// Stand-in for IBM's SDO JDBC mediator: wraps a JDBC connection for a mediator.
package com.ibm.ws.sdo.mediator.jdbc;

import com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapper;

import java.sql.Connection;

public class ConnectionWrapperFactoryImpl {

	public static ConnectionWrapperFactoryImpl soleInstance = new ConnectionWrapperFactoryImpl();

	/** The mediator uses the connection as given, with its auto-commit setting. */
	public ConnectionWrapper createConnectionWrapper(Connection connection) {
		return () -> connection;
	}
}
