/*
 * Declares the remote interface for the property catalog service, whose single operation takes
 * search criteria and returns an array of matching property results.
 */
package com.ibm.itso.sal404.propertycatalog;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertiesDTO;
import com.ibm.itso.sal404.propertycatalog.dto.SearchPropertiesByCriteriaDTO;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface PropertyCatalogServices extends Remote
{
	public ResultPropertiesDTO[] searchByCriteria(SearchPropertiesByCriteriaDTO arg0)
			throws RemoteException, ApplicationException;

}
