// Stand-in for IBM's web-services engine: the operation style (only the document/literal wrapped style is used).
package com.ibm.ws.webservices.engine.enum_;

public class Style {

	public static final Style WRAPPED = new Style("wrapped");

	private final String name;

	private Style(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
