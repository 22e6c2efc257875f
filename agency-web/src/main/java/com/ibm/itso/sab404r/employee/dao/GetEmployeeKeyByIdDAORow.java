/*
 * Wraps one row of a shared DBSelect result by its 1-based number and reads the employee key and
 * other columns from that select on demand.
 */
package com.ibm.itso.sab404r.employee.dao;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

public class GetEmployeeKeyByIdDAORow {

private int rowNumber;
private DBSelect select;

public GetEmployeeKeyByIdDAORow(DBSelect select, int aRowNumber) {
	super();
	this.select = select;
	this.rowNumber = aRowNumber;
} 

public Object getEMPLOYEE_EMP_KEY() throws SQLException 
{
			return select.getCacheValueAt(rowNumber, 1); 
		}

public String toString() 
{
			String retVal = "";
			try {
				// Columns count from 1, and each value gets two trailing spaces; any SQLException
				// turns the result into null.
				for (int j = 1; j <= select.getColumnCount(); j++) {
				retVal = 
					retVal + select.getCacheValueAt(rowNumber, j); 
				retVal = retVal + "  "; 
				}
			} catch (SQLException sqle) {
				retVal = null;
			}
			return retVal; 
		}
	}
