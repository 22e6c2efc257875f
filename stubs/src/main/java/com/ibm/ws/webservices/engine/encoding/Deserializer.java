// Stand-in for IBM's web-services engine: reads one value from an element.
package com.ibm.ws.webservices.engine.encoding;

import org.w3c.dom.Element;

public interface Deserializer extends javax.xml.rpc.encoding.Deserializer {

	Object deserialize(Element element, DeserializationContext context);

	default String getMechanismType() {
		return Serializer.MECHANISM;
	}
}
