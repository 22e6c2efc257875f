/*
 * Reads reference lists (property status, property types, country codes and user roles) from the
 * ReferenceData local EJB. Each getter calls createReferenceDataLocal, which looks up the local
 * home by name through ServiceLocatorManager and creates a new local object; no bean reference is
 * kept between calls. When the bean throws ApplicationException, the getter prints the stack trace
 * and returns null, so callers see null instead of an exception.
 */
package com.ibm.itso.sal404.referencedata;

import com.ibm.etools.service.locator.ServiceLocatorManager;
import com.ibm.itso.sal404.ReferenceDataLocal;
import com.ibm.itso.sal404.ReferenceDataLocalHome;
import com.ibm.itso.sal404.common.base.ManagerIf;
import com.ibm.itso.sal404.common.exception.ApplicationException;

import java.util.ArrayList;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;


public class ReferenceDataManager implements ManagerIf {
	/**
	 * JNDI reference name passed to the service locator; it must match the EJB reference declared
	 * for this module.
	 */
	private static final String STATIC_ReferenceDataLocalHome_REF_NAME = "ejb/ReferenceData";
	/**
	 * The home interface class is passed with the name so the locator can return a home of this
	 * type, which is then cast below.
	 */
	private static final Class STATIC_ReferenceDataLocalHome_CLASS = ReferenceDataLocalHome.class;
	private static Logger logger = Logger.getLogger(ReferenceDataManager.class);		
	
	public ReferenceDataManager() {
		super();
	}

	
	/**
	 *
	 * @return java.util.ArrayList
	 */
	public ArrayList getPropertyStatus() {
		ReferenceDataLocal aReferenceDataLocal = createReferenceDataLocal();
		ArrayList anArrayList = null;
		try{
		anArrayList =  aReferenceDataLocal.getPropertyStatus();
		} catch (ApplicationException ex){
			ex.printStackTrace();
		}
		return anArrayList ;
	}
	
	/**
	 *
	 * @return java.util.ArrayList
	 */
	public ArrayList getPropertyTypes() {
		
		// Unlike the other getters, creating the local object happens inside the try, and the
		// Throwable catch below also covers failures there; every failure is logged or printed,
		// and the method returns null.
		ArrayList anArrayList = null;
		try {
		
		ReferenceDataLocal aReferenceDataLocal = createReferenceDataLocal();
		anArrayList =  aReferenceDataLocal.getPropertyTypes();
			} catch (ApplicationException ex){
				ex.printStackTrace();
			}
				catch (Throwable t){
					logger.error("exception in getPropertyTypes "+ t.getMessage());
			}
		return anArrayList ;
	}
	/**
	 *
	 * @return java.util.ArrayList
	 */
	public ArrayList getCountryCode() {
		ReferenceDataLocal aReferenceDataLocal = createReferenceDataLocal();
		ArrayList anArrayList = null;
		try{
		anArrayList =  aReferenceDataLocal.getCountryCode();
		} catch (ApplicationException ex){
				ex.printStackTrace();
		}
		return anArrayList ;
	}
	
	/**
	 *
	 * @return java.util.ArrayList
	 */
	public ArrayList getUserRoles() {
		ReferenceDataLocal aReferenceDataLocal = createReferenceDataLocal();
		ArrayList anArrayList = null;
		try{
		anArrayList =  aReferenceDataLocal.getUserRoles();
		} catch (ApplicationException ex){
				ex.printStackTrace();
		}
		return anArrayList ;
	}

	/**
	 * Returns null when the locator finds no home or when create throws CreateException; otherwise
	 * it returns a newly created local object for each call.
	 */
	protected ReferenceDataLocal createReferenceDataLocal() {
		ReferenceDataLocalHome aReferenceDataLocalHome =
			(ReferenceDataLocalHome)
				ServiceLocatorManager.getLocalHome(
					STATIC_ReferenceDataLocalHome_REF_NAME,
					STATIC_ReferenceDataLocalHome_CLASS);
			try {
			if (aReferenceDataLocalHome != null) {
				return aReferenceDataLocalHome.create();
			}
			} catch (CreateException ce){
				ce.printStackTrace();
			}
        return null;
	}

}
