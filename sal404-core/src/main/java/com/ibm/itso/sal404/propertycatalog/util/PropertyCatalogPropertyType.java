package com.ibm.itso.sal404.propertycatalog.util;

import java.util.HashMap;

/**
 * Caches the Property Type labels ("House", "Apartment")
 */
public class PropertyCatalogPropertyType {
	
	private static HashMap propertyTypes = null;
	
	/**
	 * @return HashMap
	 */
	public static HashMap getPropertyTypes() {
		// The map is built on first use and the same instance is returned on every later call.
		if (propertyTypes == null) {
			loadFromDatabase();
		}
		return propertyTypes;
	}

	/**
	 * @param typeOfCodeToTranslate
	 * @param code
	 * @return String
	 */
	public static String translateCode(String typeOfCodeToTranslate,
		String code) {
		if (propertyTypes == null) {
			loadFromDatabase();
		}

		// Only the keys "1" and "2" have entries, so any other code gives null.
		return (String) propertyTypes.get(code);
	}
    
    /**
     * Fills the cache with the fixed list of property type labels.
     */
    public static void loadFromDatabase(){
        propertyTypes = new HashMap();
        propertyTypes.put("1", "House");
        propertyTypes.put("2", "Apartment");
            
    }

}
