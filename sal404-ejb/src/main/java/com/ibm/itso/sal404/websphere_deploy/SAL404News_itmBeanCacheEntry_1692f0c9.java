package com.ibm.itso.sal404.websphere_deploy;

import java.io.Serializable;
import java.sql.Date;

/** This interface is implemented by container generated classes. Not for 
  * external use.
  */
public interface SAL404News_itmBeanCacheEntry_1692f0c9 extends Serializable
{

	/**
	 * The five accessor pairs match the five NEWS_ITM columns in order; news_itm_id carries the
	 * primary key value.
	 */
	public java.lang.String getNews_itm_id();

	void setNews_itm_id(java.lang.String newValue);

	public java.lang.String getNews_itm_title();

	void setNews_itm_title(java.lang.String newValue);

	/**
	 * Typed java.sql.Date because the extractor reads this column with getDate.
	 */
	public Date getNews_itm_date();

	void setNews_itm_date(Date newValue);

	public java.lang.String getNews_itm_author();

	void setNews_itm_author(java.lang.String newValue);

	public java.lang.String getNews_itm_body();

	void setNews_itm_body(java.lang.String newValue);

   /**
    * This method is implemented by the container.
    *
    * @return the OCC column data, if OCC is not used, it is just a dummy
    *        value
    */
   long getOCCColumn();

}
