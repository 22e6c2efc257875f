// Stand-in for IBM's web-services engine: serializers for an array written as one element per item (literal).
package com.ibm.ws.webservices.engine.encoding.ser;

import javax.xml.namespace.QName;

import com.ibm.ws.webservices.engine.encoding.Serializer;

public class ArraySerializerFactory extends BaseSerializerFactory {

	private final QName componentQName;
	private final QName componentTypeQName;

	public ArraySerializerFactory(Class javaType, QName xmlType, QName componentQName, QName componentTypeQName) {
		super(javaType, xmlType);
		this.componentQName = componentQName;
		this.componentTypeQName = componentTypeQName;
	}

	public javax.xml.rpc.encoding.Serializer getSerializerAs(String mechanismType) {
		return (Serializer) (name, attributes, value, context) -> context.serializeItems(name, attributes, value,
				componentQName, componentTypeQName);
	}
}
