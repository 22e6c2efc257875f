/*
 * Abstract news-item entity with a String id and title, date, author and body fields. Storage is
 * left to abstract accessors that a subclass implements. Most lifecycle callbacks only log at
 * debug level. The context setters store or clear the context, and ejbCreate stores the id.
 */
package com.ibm.itso.sal404;

import java.sql.Date;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

public abstract class SAL404News_itmBean implements EntityBean {

	private EntityContext myEntityCtx;
	private static Logger logger = Logger.getLogger(SAL404News_itmBean.class);

public SAL404News_itmBean() {
	super();
}
public void setEntityContext(EntityContext ctx) {
	// The context is kept until unsetEntityContext sets it to null.
	myEntityCtx = ctx;
}
public EntityContext getEntityContext() {
	return myEntityCtx;
}
public void unsetEntityContext() {
	myEntityCtx = null;
}
/**
 * The id is stored through the abstract setter, so a subclass must have its storage ready before
 * calling this. The method returns null instead of a key.
 */
public SAL404News_itmKey ejbCreate(String news_itm_id) throws CreateException {
	logger.debug("ejbCreate");

	setNews_itm_id(news_itm_id);

	return null;
	}
public void ejbPostCreate(String news_itm_id) throws CreateException {
	logger.debug("ejbPostCreate");
	}
public void ejbActivate() {
	logger.debug("ejbActivate");
	}
public void ejbLoad() {
	logger.debug("ejbLoad");
	}
public void ejbPassivate() {
	logger.debug("ejbPassivate");
	}
public void ejbRemove() throws RemoveException {
	logger.debug("ejbRemove");
	}
public void ejbStore() {
	logger.debug("ejbStore");
	}

	/**
	 * The id is a String here, and SAL404News_itmKey holds the same type.
	 */
	public abstract void setNews_itm_id(String newNews_itm_id);

	public abstract String getNews_itm_id();


	public abstract void setNews_itm_title(String newNews_itm_title);

	public abstract String getNews_itm_title();

	
	public abstract void setNews_itm_date(Date newNews_itm_date);

	public abstract Date getNews_itm_date();

	
	public abstract void setNews_itm_author(String newNews_itm_author);

	public abstract String getNews_itm_author();

	
	public abstract void setNews_itm_body(String newNews_itm_body);

	public abstract String getNews_itm_body();
	
}
