/*
 * Hides the local lookup of the user facade behind createUser. The facade home is looked up by
 * JNDI name on first use and cached per delegate. Each createUser call then creates a new local
 * facade and forwards the DTO to it.
 */
package com.ibm.itso.sal404.user;

import com.ibm.etools.service.locator.ServiceLocatorManager;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class UserBusinessDelegate implements UserBusinessInterface {

	private static Logger logger = Logger.getLogger(UserBusinessDelegate.class);
	private static final String USER_FACADE_JNDI = "ejb/UserFacade";

	private UserFacadeLocalHome userFacadeLocalHome = null;

	private UserFacadeLocal createUserFacadeLocal() {
		// If the lookup yields null, the cache stays empty and the lookup is retried on the next
		// call.
		if (userFacadeLocalHome == null) {
			userFacadeLocalHome = (UserFacadeLocalHome) ServiceLocatorManager
					.getLocalHome(USER_FACADE_JNDI, 
							     UserFacadeLocalHome.class);
		}

		try {
			if (userFacadeLocalHome != null) {
				return userFacadeLocalHome.create();
			}
		} catch (CreateException ce) {
			// A create failure is printed, and null is returned.
			ce.printStackTrace();
		}

		return null;
	}

	public void createUser(UserDetailsDTO userDetails) {
		UserFacadeLocal userFacade = createUserFacadeLocal();
		userFacade.createUser(userDetails);
	}
}
