// Stand-in for IBM's web-services engine: deserializers for a bean: its generated X_Helper/X_Deser, else by its properties.
package com.ibm.ws.webservices.engine.encoding.ser;

import javax.xml.namespace.QName;

public class BeanDeserializerFactory extends BaseDeserializerFactory {

	public BeanDeserializerFactory(Class javaType, QName xmlType) {
		super(javaType, xmlType);
	}

	public javax.xml.rpc.encoding.Deserializer getDeserializerAs(String mechanismType) {
		Object deserializer = BaseSerializerFactory.generated(javaType, xmlType, "getDeserializer", "_Deser",
				mechanismType);
		return deserializer != null ? (javax.xml.rpc.encoding.Deserializer) deserializer
				: new BeanDeserializer(javaType, xmlType, BaseSerializerFactory.typeDesc(javaType));
	}
}
