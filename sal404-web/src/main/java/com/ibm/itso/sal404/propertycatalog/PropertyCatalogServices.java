/*
 * Exposes property search results as arrays and converts single results into a string-typed
 * web-service form. searchByCriteria passes the criteria DTO to a PropertyCatalogManager and
 * copies the Vector it returns into a ResultPropertiesDTO array of the same size.
 * convertResultDTOToWS works on one result at a time, copying each field onto a
 * WSResultPropertiesDTO and turning the numeric price and id into strings.
 */
package com.ibm.itso.sal404.propertycatalog;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertiesDTO;
import com.ibm.itso.sal404.propertycatalog.dto.SearchPropertiesByCriteriaDTO;
import com.ibm.itso.sal404.propertycatalog.dto.WSResultPropertiesDTO;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class PropertyCatalogServices {
	
	
	/**
	 * One manager is created per services instance and used by every search call made on that
	 * instance.
	 */
	PropertyCatalogManager manager = new PropertyCatalogManager();
	private static Logger logger = Logger.getLogger(PropertyCatalogManager.class);		
	
	public ResultPropertiesDTO[] searchByCriteria(SearchPropertiesByCriteriaDTO searchByCriteriaDTO) throws ApplicationException {
		logger.info("ENTRY: searchByCriteria");
		Vector results = manager.searchByCriteria(searchByCriteriaDTO);
		// The array is sized from the Vector, so an empty result gives a zero-length array rather
		// than null; every element must be a ResultPropertiesDTO or the cast below fails.
		ResultPropertiesDTO[] WSResults = new ResultPropertiesDTO[results.size()]; 
		Iterator iter = results.iterator();
		int i = 0;
		while (iter.hasNext()){
			ResultPropertiesDTO element = (ResultPropertiesDTO) iter.next();
			WSResults[i] = element;
		    i++;
		}
		logger.info("EXIT:  searchByCriteria");
		return WSResults;
		
	}
	

	public WSResultPropertiesDTO convertResultDTOToWS (ResultPropertiesDTO result){
		logger.info("ENTRY: convertResultDTOToWS");
		WSResultPropertiesDTO WSResult = new WSResultPropertiesDTO();
		// Double.toString formats the price, so 250000 becomes "250000.0" and 12500000 becomes
		// "1.25E7".
		String stringPrice = new Double(result.getPrice()).toString();
		WSResult.setPrice(stringPrice);
		WSResult.setAddressStreetName(result.getAddressStreetName());
		WSResult.setFirstName(result.getFirstName());
		// The int id is boxed and printed in decimal, so 42 becomes "42".
		String stringId = new Integer (result.getId()).toString();
		WSResult.setId(stringId);
		WSResult.setLastName(result.getLastName());
		WSResult.setStatusDescription(result.getStatusDescription());
		WSResult.setTypeDescription(result.getTypeDescription());
		WSResult.setUserName(result.getUserName());
		logger.info("EXIT: convertResultDTOToWS");
		return WSResult;
		
	}
	
}
