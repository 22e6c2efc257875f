// Stand-in for IBM's CMP adaptor binding: the deployed extractor, injector and data access specs of a bean
// for one database.
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;

import java.util.Collection;

import javax.resource.ResourceException;

public interface EJBAdapterBinding {

	EJBExtractor getExtractor();

	EJBInjector getInjector();

	/** EJBDataAccessSpec objects, one per function of the bean's function set. */
	Collection createDataAccessSpecs() throws ResourceException;
}
