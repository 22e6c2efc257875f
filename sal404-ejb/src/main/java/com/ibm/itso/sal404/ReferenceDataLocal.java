/*
 * Local view of the reference-data session bean. Its four list methods match the bean's methods of
 * the same names, and each may throw ApplicationException.
 */
package com.ibm.itso.sal404;

import com.ibm.itso.sal404.common.exception.ApplicationException;

import java.util.ArrayList;

import javax.ejb.EJBLocalObject;

public interface ReferenceDataLocal extends EJBLocalObject 
{
	public ArrayList getCountryCode() throws ApplicationException;
	public ArrayList getPropertyStatus() throws ApplicationException;
	public ArrayList getPropertyTypes() throws ApplicationException;
	public ArrayList getUserRoles() throws ApplicationException;
   
}
