// Stand-in for IBM's SDO JDBC mediator: the connection a mediator works on.
package com.ibm.websphere.sdo.mediator.jdbc;

import java.sql.Connection;

public interface ConnectionWrapper {

	Connection getConnection();
}
