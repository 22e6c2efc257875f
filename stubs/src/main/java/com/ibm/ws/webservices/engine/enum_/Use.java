// Stand-in for IBM's web-services engine: the operation use (only literal is used).
package com.ibm.ws.webservices.engine.enum_;

public class Use {

	public static final Use LITERAL = new Use("literal");

	private final String name;

	private Use(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
