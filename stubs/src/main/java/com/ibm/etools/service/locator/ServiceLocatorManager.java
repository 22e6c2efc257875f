// Stand-in for IBM's service locator of the tooling runtime: finds an EJB local home by its reference name.
package com.ibm.etools.service.locator;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ServiceLocatorManager {

	/** The local home bound at java:comp/env/ + ejbRefName, or null when none is bound there. */
	public static Object getLocalHome(String ejbRefName, Class homeInterface) {
		try {
			return new InitialContext().lookup("java:comp/env/" + ejbRefName);
		} catch (NamingException e) {
			return null;
		}
	}
}
