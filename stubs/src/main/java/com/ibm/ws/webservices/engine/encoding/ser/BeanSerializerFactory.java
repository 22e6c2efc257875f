// Stand-in for IBM's web-services engine: serializers for a bean: its generated X_Helper/X_Ser, else by its properties.
package com.ibm.ws.webservices.engine.encoding.ser;

import javax.xml.namespace.QName;

public class BeanSerializerFactory extends BaseSerializerFactory {

	public BeanSerializerFactory(Class javaType, QName xmlType) {
		super(javaType, xmlType);
	}

	public javax.xml.rpc.encoding.Serializer getSerializerAs(String mechanismType) {
		Object serializer = generated(javaType, xmlType, "getSerializer", "_Ser", mechanismType);
		return serializer != null ? (javax.xml.rpc.encoding.Serializer) serializer
				: new BeanSerializer(javaType, xmlType, typeDesc(javaType));
	}
}
