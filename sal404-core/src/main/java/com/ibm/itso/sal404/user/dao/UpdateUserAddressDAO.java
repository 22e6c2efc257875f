/*
 * Updates every editable column of one DB2ADMIN.USR_ADDR row, chosen by USR_ADDR_ID, through a
 * DBModify bean. The constructor sets the data source from the dataSourceJNDIName property, along
 * with the UPDATE statement, its eleven named placeholders and their metadata. execute binds all
 * eleven values by name, runs the statement and closes the bean in a finally block. Each call
 * overwrites all ten address columns, so a caller changing one field must also pass the current
 * values of the others.
 */
package com.ibm.itso.sal404.user.dao;

import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

public class UpdateUserAddressDAO
{
	/**
	 * Built once by initializer and reused by each execute call; getDBModify exposes this same
	 * instance.
	 */
	private com.ibm.db.beans.DBModify modify;
	public UpdateUserAddressDAO()
	{
		this.initializer();
	}
	protected void initializer()
	{
		modify = new com.ibm.db.beans.DBModify();
		try
		{
			modify.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
			modify.setCommand("UPDATE DB2ADMIN.USR_ADDR SET " + 
				"USR_ADDR_NAME = :addr_name, " + 
				"USR_ADDR_CNTRY_CD = :addr_cntry_cd, " + 
				"USR_ADDR_POST_CD = :addr_post_cd, " + 
				"USR_ADDR_RGN = :addr_rgn, " + 
				"USR_ADDR_MUNI = :addr_muni, " + 
				"USR_ADDR_STRT_NAME = :addr_strt_name, " + 
				"USR_ADDR_BLDG_NUM = :addr_bldg_num, " + 
				"USR_ADDR_UNIT_NUM = :addr_unit_num, " + 
				"USR_ADDR_PO_BOX = :addr_po_box, " + 
				"USR_ADDR_ADDL_TEXT = :addr_addl_text " + 
			"WHERE DB2ADMIN.USR_ADDR.USR_ADDR_ID = :addr_id");
			// Parameter positions 1 to 11 follow the order in which the placeholders appear in the
			// statement, with addr_id last because it sits in the WHERE clause. The country code
			// is declared CHAR, the id is INTEGER with Integer as its Java class, and the rest are
			// VARCHAR strings.
			com.ibm.db.beans.DBParameterMetaData parmMetaData = modify.getParameterMetaData();
			parmMetaData.setParameter(1,"addr_name",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(2,"addr_cntry_cd",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.CHAR,java.lang.String.class);
			parmMetaData.setParameter(3,"addr_post_cd",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(4,"addr_rgn",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(5,"addr_muni",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(6,"addr_strt_name",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(7,"addr_bldg_num",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(8,"addr_unit_num",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(9,"addr_po_box",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(10,"addr_addl_text",java.sql.ParameterMetaData.parameterModeIn,
					java.sql.Types.VARCHAR,java.lang.String.class);
			parmMetaData.setParameter(11,"addr_id",java.sql.ParameterMetaData.parameterModeIn,
				java.sql.Types.INTEGER,java.lang.Integer.class);
		}
		catch(SQLException ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * Argument order mirrors the parameter positions and ends with addr_id, which picks the row
	 * rather than setting a value. If no row has that id, the UPDATE changes nothing.
	 */
	public void execute(String addr_name,String addr_cntry_cd,String addr_post_cd,String addr_rgn,String addr_muni,String addr_strt_name,String addr_bldg_num,String addr_unit_num,String addr_po_box,String addr_addl_text,Integer addr_id) throws java.sql.SQLException
	{
		try
		{
		
			modify.setParameter("addr_name",addr_name);
			modify.setParameter("addr_cntry_cd",addr_cntry_cd);
			modify.setParameter("addr_post_cd",addr_post_cd);
			modify.setParameter("addr_rgn",addr_rgn);
			modify.setParameter("addr_muni",addr_muni);
			modify.setParameter("addr_strt_name",addr_strt_name);
			modify.setParameter("addr_bldg_num",addr_bldg_num);
			modify.setParameter("addr_unit_num",addr_unit_num);
			modify.setParameter("addr_po_box",addr_po_box);
			modify.setParameter("addr_addl_text",addr_addl_text);
			modify.setParameter("addr_id",addr_id);
			modify.execute();
		
		}
		finally
		{
			// Closing in finally runs whether execute succeeds or throws, and any SQLException
			// still propagates to the caller.
			modify.close();
		}
	}
	public com.ibm.db.beans.DBModify getDBModify()
	{
		return modify;
	}
}
