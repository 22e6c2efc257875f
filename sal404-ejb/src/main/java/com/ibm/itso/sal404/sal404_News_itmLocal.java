/*
 * Local view of this news item with getters and setters for title, date, author and body. The
 * Integer id is not exposed here.
 */
package com.ibm.itso.sal404;

import java.sql.Date;

import javax.ejb.EJBLocalObject;

public interface sal404_News_itmLocal extends EJBLocalObject 
{
	public abstract String getNews_itm_title();

	public abstract void setNews_itm_title(String newNews_itm_title);

	public abstract Date getNews_itm_date();

	public abstract void setNews_itm_date(Date newNews_itm_date);

	public abstract String getNews_itm_author();

	public abstract void setNews_itm_author(String newNews_itm_author);

	public abstract String getNews_itm_body();

	public abstract void setNews_itm_body(String newNews_itm_body);
		
}
