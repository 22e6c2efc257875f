/*
 * Wraps one row of the UserSearchDAO result, returning each column on demand from the shared
 * DBSelect cache by fixed position, 1 for the user id through 11 for the creation stamp, in the
 * order of that query's select list. Nothing is copied, so a row follows whatever the select
 * currently holds.
 */
package com.ibm.itso.sal404.user.dao;

    public class UserSearchDAORow {
           private com.ibm.db.beans.DBSelect select;
		private int rowNumber;
		public UserSearchDAORow(
			com.ibm.db.beans.DBSelect aRef,
			int aRowNumber) {
			super();
			select = aRef;
			rowNumber = aRowNumber;
		}
		public java.lang.Object getUSR_USR_ID()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 1);
		}
		public java.lang.Object getUSR_USR_USERNAME()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 2);
		}
		/**
		 * Returns the stored column value as read, with no conversion.
		 */
		public java.lang.Object getUSR_USR_PASSWORD()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 3);
		}
		public java.lang.Object getUSR_USR_ROLE()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 4);
		}
		public java.lang.Object getUSR_USR_FIRST_NAME()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 5);
		}
		public java.lang.Object getUSR_USR_LAST_NAME()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 6);
		}
		public java.lang.Object getUSR_USR_EMAIL_ADDR()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 7);
		}
		public java.lang.Object getUSR_USR_WEB_URL()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 8);
		}
		public java.lang.Object getUSR_USR_PHN_NUM()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 9);
		}
		public java.lang.Object getUSR_USR_ACTIVE()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 10);
		}
		public java.lang.Object getUSR_USR_CRD_ON()
			throws java.sql.SQLException {
			return select.getCacheValueAt(rowNumber, 11);
		}
		/**
		 * Concatenates all columns in order with two spaces after each, so the text includes
		 * column 3 as well; null values print as null, and any SQLException makes the whole result
		 * null.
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
