// Stand-in for IBM's web-services engine: the bean deserializer that generated X_Deser classes extend.
package com.ibm.ws.webservices.engine.encoding.ser;

import javax.xml.namespace.QName;

import com.ibm.ws.webservices.engine.description.TypeDesc;

public class BeanDeserializer extends BeanDeserializerBase {

	public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}
}
