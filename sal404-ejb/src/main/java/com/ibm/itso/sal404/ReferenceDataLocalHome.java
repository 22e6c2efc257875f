/*
 * Local home whose create takes no arguments and returns a ReferenceDataLocal.
 */
package com.ibm.itso.sal404;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ReferenceDataLocalHome extends EJBLocalHome 
{
	public ReferenceDataLocal create() throws CreateException;
}
