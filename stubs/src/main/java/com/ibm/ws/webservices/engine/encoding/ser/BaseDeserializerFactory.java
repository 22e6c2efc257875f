// Stand-in for IBM's web-services engine: the base of the deserializer factories a stub registers.
package com.ibm.ws.webservices.engine.encoding.ser;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.Serializer;

/**
 * createFactory builds the given factory class reflectively through BaseSerializerFactory.make
 * (null on failure); the base offers only the DOM mechanism.
 */
public abstract class BaseDeserializerFactory implements DeserializerFactory {

	protected final Class javaType;
	protected final QName xmlType;

	protected BaseDeserializerFactory(Class javaType, QName xmlType) {
		this.javaType = javaType;
		this.xmlType = xmlType;
	}

	public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType) {
		return (DeserializerFactory) BaseSerializerFactory.make(factory, javaType, xmlType);
	}

	public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType, QName componentQName,
			QName componentTypeQName) {
		return (DeserializerFactory) BaseSerializerFactory.make(factory, javaType, xmlType, componentQName,
				componentTypeQName);
	}

	public Iterator getSupportedMechanismTypes() {
		return Collections.singleton(Serializer.MECHANISM).iterator();
	}
}
