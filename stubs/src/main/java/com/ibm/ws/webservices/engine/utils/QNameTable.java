// Stand-in for IBM's web-services engine: interns qualified names, so that generated code may compare them with ==.
package com.ibm.ws.webservices.engine.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

public class QNameTable {

	private static final Map<QName, QName> table = new ConcurrentHashMap<QName, QName>();

	/**
	 * Returns the one QName instance for this namespace and local part.
	 */
	public static QName createQName(String namespaceURI, String localPart) {
		QName qName = new QName(namespaceURI == null ? "" : namespaceURI, localPart);
		QName known = table.putIfAbsent(qName, qName);
		return known == null ? qName : known;
	}
}
