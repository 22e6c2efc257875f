// Stand-in for IBM's web-services engine: one value of a reply, as Stub.Invoke returns them.
package com.ibm.ws.webservices.engine.xmlsoap.ext;

import javax.xml.namespace.QName;

public class ParamValue {

	private final Object value;

	/**
	 * A value of the element name.
	 */
	public ParamValue(QName name, Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
