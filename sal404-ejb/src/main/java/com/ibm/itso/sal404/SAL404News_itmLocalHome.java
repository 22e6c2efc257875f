/*
 * Local home that creates a news item from a String id or finds one by its key.
 */
package com.ibm.itso.sal404;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface SAL404News_itmLocalHome extends EJBLocalHome 
{
	public SAL404News_itmLocal create(String news_itm_id) throws CreateException;

	public SAL404News_itmLocal findByPrimaryKey(SAL404News_itmKey primaryKey) throws FinderException;
}
