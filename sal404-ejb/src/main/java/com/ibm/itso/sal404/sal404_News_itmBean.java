/*
 * Abstract news-item entity like SAL404News_itmBean, but its id is an Integer and it logs at info
 * level. Field storage is left to abstract accessors, and ejbCreate stores the id through one of
 * them.
 */
package com.ibm.itso.sal404;

import java.sql.Date;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

public abstract class sal404_News_itmBean implements EntityBean {

	private EntityContext myEntityCtx;
	private static Logger logger = Logger.getLogger(sal404_News_itmBean.class);

public sal404_News_itmBean() {
	super();
}
public void setEntityContext(EntityContext ctx) {
	myEntityCtx = ctx;
}
public EntityContext getEntityContext() {
	return myEntityCtx;
}
public void unsetEntityContext() {
	myEntityCtx = null;
}
public sal404_News_itmKey ejbCreate(Integer news_itm_id) throws CreateException {
	logger.info("ejbCreate");

	// The Integer id goes through the abstract setter, so the subclass's storage must exist before
	// this call.
	setNews_itm_id(news_itm_id);
	
	return null;
	}
public void ejbPostCreate(Integer news_itm_id) throws CreateException {
	logger.info("ejbPostCreate");
	}
public void ejbActivate() {
	logger.info("ejbActivate");
	}
public void ejbLoad() {
	logger.info("ejbLoad");
	}
public void ejbPassivate() {
	logger.info("ejbPassivate");
	}
public void ejbRemove() throws RemoveException {
	logger.info("ejbRemove");
	}
public void ejbStore() {
	logger.info("ejbStore");
	}

	public abstract void setNews_itm_id(Integer newNews_itm_id);

	public abstract Integer getNews_itm_id();


	public abstract void setNews_itm_title(String newNews_itm_title);

	public abstract String getNews_itm_title();

	
	public abstract void setNews_itm_date(Date newNews_itm_date);

	public abstract Date getNews_itm_date();

	
	public abstract void setNews_itm_author(String newNews_itm_author);

	public abstract String getNews_itm_author();

	
	public abstract void setNews_itm_body(String newNews_itm_body);

	public abstract String getNews_itm_body();
	
}
