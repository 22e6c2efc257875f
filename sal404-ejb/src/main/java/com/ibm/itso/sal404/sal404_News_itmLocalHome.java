/*
 * Local home that creates this news item from an Integer id or finds it by its Integer-based key.
 */
package com.ibm.itso.sal404;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface sal404_News_itmLocalHome extends EJBLocalHome 
{
	public sal404_News_itmLocal create(Integer news_itm_id) throws CreateException;

	public sal404_News_itmLocal findByPrimaryKey(sal404_News_itmKey primaryKey) throws FinderException;
}
