/*
 * Looks up the key of an employee in DB2ADMIN.EMPLOYEE by employee id through a DBSelect on the
 * jdbc/agency data source. The constructor declares the single named parameter. execute binds it,
 * runs the query and closes the select. getRows then wraps each result row by its 1-based number.
 */
package com.ibm.itso.sab404r.employee.dao;

import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class GetEmployeeKeyByIdDAO {

private DBSelect select;

public GetEmployeeKeyByIdDAO() {
	super();
	initializer();
}

protected void initializer() {
			select = new DBSelect();
			try {
				select.setDataSourceName("jdbc/agency");
				select.setCommand("SELECT DB2ADMIN.EMPLOYEE.EMP_KEY FROM DB2ADMIN.EMPLOYEE WHERE DB2ADMIN.EMPLOYEE.EMP_ID = :empId");
				DBParameterMetaData meta = select.getParameterMetaData();
				meta.setParameter(1, "empId", ParameterMetaData.parameterModeIn, Types.CHAR, String.class);
			} catch (SQLException sqle) {
				// A setup failure is only printed, and the object is still returned.
				sqle.printStackTrace();
		}
	}
				
public void execute(String empId) throws SQLException 
{
	try
	{
select.setParameter("empId", empId);
		select.execute();
	} 
	finally
{
select.close();
				}
			}

public DBSelect getDBSelect() {
		return select;
	}

public GetEmployeeKeyByIdDAORow[] getRows() {
		GetEmployeeKeyByIdDAORow[] rows =
			new GetEmployeeKeyByIdDAORow[select.getRowCount()];
		// Slot i holds result row i + 1, because rows are counted from 1.
		for (int i = 0; i <=select.getRowCount() - 1; i++) {
			rows[i] =
				new GetEmployeeKeyByIdDAORow(select, i + 1); 
			}
		return rows;
	} 
}
