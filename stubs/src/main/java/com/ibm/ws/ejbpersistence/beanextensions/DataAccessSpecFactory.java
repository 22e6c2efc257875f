// Stand-in for IBM's factory of CMP data access specs.
package com.ibm.ws.ejbpersistence.beanextensions;

public class DataAccessSpecFactory {

	public static EJBDataAccessSpec getDataAccessSpec() {
		return new EJBDataAccessSpec();
	}
}
