/*
 * Local home whose create call yields the facade instances that the delegate uses.
 */
package com.ibm.itso.sal404.user;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UserFacadeLocalHome extends EJBLocalHome {
	public UserFacadeLocal create() throws CreateException;
}
