// Stand-in for IBM's CMP raw bean data: one row read by a finder, read by column (1-based, select order).
package com.ibm.ws.ejbpersistence.dataaccess;

import java.sql.Date;

public class RawBeanData {

	private Object[] row;

	public RawBeanData(Object[] row) {
		this.row = row;
	}

	public String getString(int column) {
		return (String) row[column - 1];
	}

	public Date getDate(int column) {
		return (Date) row[column - 1];
	}
}
