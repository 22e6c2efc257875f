package com.ibm.itso.sal404.common.util;

/**
 * Converts between booleans and the Y/N flags stored in the database.
 */
public class BooleanValueHelper {

	public static String convertBooleanToYNString(boolean value) {
		return value ? "Y" : "N";
	}

	/**
	 * "Y" (in either case) gives true; anything else, null included, gives false.
	 */
	public static boolean convertStringToBoolean(String value) {
		return "Y".equalsIgnoreCase(value);
	}
}
