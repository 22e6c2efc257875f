// Stand-in for IBM's web-services engine: a fault an operation declares, and the exception class it maps to.
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class FaultDesc {

	private final QName qName;
	private final String className;
	private final QName xmlType;

	public FaultDesc(QName qName, QName messageQName, String className, QName partQName, QName xmlType) {
		this.qName = qName;
		this.className = className;
		this.xmlType = xmlType;
	}

	/**
	 * The fault detail element; the message and part names are not used here.
	 */
	public QName getQName() {
		return qName;
	}

	public String getClassName() {
		return className;
	}

	public QName getXmlType() {
		return xmlType;
	}
}
