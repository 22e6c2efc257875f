/*
 * Gives one result row of UserAddressSearchDAO typed access by column, reading each value on
 * demand from the shared DBSelect cache at a fixed row number. Each getter maps to one column
 * position in that query's select list, from 1 for the address id to 13 for the creation stamp.
 * Reordering the query's columns therefore shifts what every getter returns.
 */
package com.ibm.itso.sal404.user.dao;

    public class UserAddressSearchDAORow {
           /**
            * Shared with the DAO and every other row it produced; nothing is copied, so executing
            * the DAO again changes what this row returns.
            */
           private com.ibm.db.beans.DBSelect select;
		/**
		 * 1-based, as getRows passes it.
		 */
		private int rowNumber;
		public UserAddressSearchDAORow(
			com.ibm.db.beans.DBSelect aRef,
			int aRowNumber) {
			super();
			select = aRef;
			rowNumber = aRowNumber;
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_ID()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 1);
		}
		public java.lang.Object getUSR_ADDR_USR_ID()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 2);
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_NAME()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 3);
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_CNTRY_CD()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 4);
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_POST_CD()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 5);
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_RGN()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 6);
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_MUNI()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 7);
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_STRT_NAME()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 8);
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_BLDG_NUM()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 9);
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_UNIT_NUM()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 10);
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_PO_BOX()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 11);
		}
		public java.lang.Object getUSR_ADDR_USR_ADDR_ADDL_TEXT()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 12);
		}
		public java.lang.Object getUSR_ADDR_USR_CRD_ON()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 13);
		}
		/**
		 * Joins every column value of this row, each followed by two spaces; a null value appears
		 * as null, so columns 7 and Home give "7  Home  ". Returns null instead of a partial
		 * string if reading any column throws.
		 */
		public String toString() {
			String string = "";
			try {
				for (int i = 1; i <= select.getColumnCount(); i++) {
					string += select.getCacheValueAt(rowNumber, i);
					string += "  ";
				}
			} catch (java.sql.SQLException ex) {
				return null;
			}
			return string;
		}
	}
