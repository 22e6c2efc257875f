// Stand-in for IBM's web-services engine: deserializers for an array written as one element per item (literal).
package com.ibm.ws.webservices.engine.encoding.ser;

import javax.xml.namespace.QName;

import com.ibm.ws.webservices.engine.encoding.Deserializer;

public class ArrayDeserializerFactory extends BaseDeserializerFactory {

	private final QName componentTypeQName;

	public ArrayDeserializerFactory(Class javaType, QName xmlType, QName componentQName, QName componentTypeQName) {
		super(javaType, xmlType);
		this.componentTypeQName = componentTypeQName;
	}

	public javax.xml.rpc.encoding.Deserializer getDeserializerAs(String mechanismType) {
		return (Deserializer) (element, context) -> context.deserializeItems(element, javaType.getComponentType(),
				componentTypeQName);
	}
}
