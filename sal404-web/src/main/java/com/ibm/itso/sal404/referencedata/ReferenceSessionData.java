package com.ibm.itso.sal404.referencedata;

import com.ibm.itso.sal404.common.exception.ApplicationException;

import java.util.ArrayList;

/**
 * Gives access to the reference data through the ReferenceDataManager.
 * 
 */

public class ReferenceSessionData {
	/**
	 * Every call delegates to this manager, which swallows ApplicationException, so on failure
	 * these methods return null rather than throwing.
	 */
	ReferenceDataManager rdm = new ReferenceDataManager();
	
	/**
	 * 
	 * Returns the country codes as an ArrayList.
	 * @throws ApplicationException 
	 * 
	 */
	 public ArrayList getCountryCode() throws ApplicationException{
	 	return rdm.getCountryCode();
	 }
	 
 	 public ArrayList getPropertyStatus() throws ApplicationException{
	 	return rdm.getPropertyStatus();
	 }
	 
	 public ArrayList getPropertyTypes() throws ApplicationException{
	 	return rdm.getPropertyTypes();
	 }
	 
	 public ArrayList getUserRoles() throws ApplicationException{
	 	return rdm.getUserRoles();
	 }
}
