// Stand-in for IBM's web-services engine: one value of a reply, as Stub.Invoke returns them.
package com.ibm.ws.webservices.engine.xmlsoap.ext;

import javax.xml.namespace.QName;

public class ParamValue {

	private final QName name;
	private final Object value;

	public ParamValue(QName name, Object value) {
		this.name = name;
		this.value = value;
	}

	public QName getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
