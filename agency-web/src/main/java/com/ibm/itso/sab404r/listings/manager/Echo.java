/*
 * Prefixes the input with "Input was ", prints it and returns it.
 */
package com.ibm.itso.sab404r.listings.manager;

public class Echo {
	public String echoIt(String aInput) {
		String theOutput = new String("Input was "+aInput);
		
        System.out.println(theOutput);

		return theOutput;
	}

}
