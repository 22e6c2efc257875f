// Stand-in for IBM's web-services engine: writes one value as an element.
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public interface Serializer extends javax.xml.rpc.encoding.Serializer {

	String MECHANISM = "DOM";

	void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException;

	default String getMechanismType() {
		return MECHANISM;
	}
}
