/*
 * Session bean that does the actual work behind the local facade interfaces. Each createUser call
 * builds a new UserManager and asks it to register the user. The lifecycle callbacks do nothing,
 * and the only state is the context the container sets.
 */
package com.ibm.itso.sal404.user;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class UserFacadeBean implements javax.ejb.SessionBean, UserBusinessInterface {

	private static Logger logger = Logger.getLogger(UserFacadeBean.class);
	
	private SessionContext mySessionCtx;

	public UserFacadeBean() {
		super();
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}
	
	public void ejbCreate() throws CreateException {
	}
	
	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void createUser(UserDetailsDTO userDetails) {
		UserManager userManager = new UserManager();
		
		try {
			userManager.registerUser(userDetails);
		} catch (ApplicationException ae) {
			logger.error("createUser() error creating a new user", ae);
		}
	}

}
