/*
 * Session bean that serves four reference-data lists (country codes, property statuses, property
 * types and user roles). It inherits them from ReferenceDataHelper, and each override calls the
 * helper's method and returns its result. The lifecycle callbacks only log at info level.
 */
package com.ibm.itso.sal404;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.referencedata.datahelper.ReferenceDataHelper;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class ReferenceDataBean extends ReferenceDataHelper implements SessionBean 
{
     /**
      * One static logger is shared by all instances of this bean.
      */
     private static Logger logger = Logger.getLogger(ReferenceDataBean.class);

	/**
	 * The container's context is stored as given. In this class, only getSessionContext reads it.
	 */
	private SessionContext mySessionCtx;
	public ReferenceDataBean() {
		super();
	}
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}
	public void ejbCreate() throws CreateException {
		logger.info("ejbCreate");
	}
	
	public void ejbActivate() {
		logger.info("ejbActivate");
	}
	
	public void ejbPassivate() {
		logger.info("ejbPassivate");
	}
	
	public void ejbRemove() {
		logger.info("ejbRemove");
	}
	
	public ArrayList getCountryCode() throws ApplicationException
	{
		// The helper's list and any ApplicationException from it are passed straight through. The
		// other three getters do the same.
		return super.getCountryCode();
	}

	public ArrayList getPropertyStatus() throws ApplicationException
	{
		return super.getPropertyStatus();
	}
	public ArrayList getPropertyTypes() throws ApplicationException
	{
		return super.getPropertyTypes();
	}

	public ArrayList getUserRoles() throws ApplicationException
	{
		return super.getUserRoles();
	}

	
}
