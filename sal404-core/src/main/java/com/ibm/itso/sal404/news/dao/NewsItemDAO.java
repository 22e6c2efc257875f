package com.ibm.itso.sal404.news.dao;

import com.ibm.db.beans.DBSelect;
import com.ibm.itso.sal404.common.util.AppProperties;

import java.sql.SQLException;

public class NewsItemDAO {

	private DBSelect select;

	/**
	 * DAO constructor creates an instance of the DBSelect object and sets the
	 * properties of the bean.
	 *  
	 */
	public NewsItemDAO() {
		super();
		initializer();
	}

	/**
	 * Creates the DBSelect object and sets the data source and command used
	 * by this DAO.
	 *  
	 */
	protected void initializer() {
		// The query takes no parameters, so no parameter metadata is set.
		select = new com.ibm.db.beans.DBSelect();
		try {
			select.setDataSourceName(AppProperties.getInstance().getProperty("dataSourceJNDIName"));
			// Newest items come first, so getRows()[0] is the latest item, and items with the same
			// date have no fixed order. The column order must match NewsItemDAORow positions 1 to
			// 5.
			select
		.setCommand("SELECT DB2ADMIN.NEWS_ITM.NEWS_ITM_ID, DB2ADMIN.NEWS_ITM.NEWS_ITM_TITLE, DB2ADMIN.NEWS_ITM.NEWS_ITM_DATE, DB2ADMIN.NEWS_ITM.NEWS_ITM_AUTHOR, DB2ADMIN.NEWS_ITM.NEWS_ITM_BODY FROM DB2ADMIN.NEWS_ITM ORDER BY DB2ADMIN.NEWS_ITM.NEWS_ITM_DATE DESC");
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Execute the SELECT statement.
	 *  
	 */
	public void execute() throws java.sql.SQLException {
		try {
			select.execute();
		} finally {
			select.close();
		}
	}

	/**
	 * Get the underlying DBSelect bean that was created by this DAO.
	 * 
	 * @return an instance of the DBSelect bean created by this DAO.
	 */
	public DBSelect getDBSelect() {
		return select;
	}

	/**
	 * Returns a NewsItemDAORow array from the cached records in the
	 * DBSeleBean. This link provides the business methods with a strongly
	 * typed class to work with. The NewsItemDAORow class also provides get
	 * methods for data in the result set.
	 * 
	 * @return an array of NewsItemDAORow objects built from the cached rows in
	 *         the DBSelectBean.
	 */
	public NewsItemDAORow[] getRows() {
		NewsItemDAORow[] rows = new NewsItemDAORow[select.getRowCount()];
		// Cached rows start at 1, and an empty table gives an empty array.
		for (int i = 0; i <= (select.getRowCount() - 1); i++) {
			rows[i] = new NewsItemDAORow(select, i + 1);
		}
		return rows;
	}
}
