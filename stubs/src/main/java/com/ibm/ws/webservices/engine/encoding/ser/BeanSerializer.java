// Stand-in for IBM's web-services engine: writes a bean as an element with one child per field: the fields of its
// TypeDesc, else its readable properties (for an exception: message and the properties its own classes add;
// a nested exception goes as xsd:anyType, that is as its text).
package com.ibm.ws.webservices.engine.encoding.ser;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;
import com.ibm.ws.webservices.engine.utils.QNameTable;

public class BeanSerializer implements Serializer {

	protected final Class javaType;
	protected final QName xmlType;
	protected final TypeDesc typeDesc;

	public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
		this.javaType = javaType;
		this.xmlType = xmlType;
		this.typeDesc = typeDesc;
	}

	public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
			throws IOException {
		context.startElement(name, attributes);
		Map<String, Method> getters = getters(value.getClass());
		try {
			if (typeDesc != null) {
				for (FieldDesc field : typeDesc.getFields()) {
					Method getter = getters.get(field.getFieldName());
					serializeChild(field.getXmlName(), null, getter == null ? null : getter.invoke(value),
							field.getXmlType(), true, null, context);
				}
			} else {
				for (Map.Entry<String, Method> getter : getters.entrySet()) {
					Class type = getter.getValue().getReturnType();
					serializeChild(QNameTable.createQName("", getter.getKey()), null, getter.getValue().invoke(value),
							Throwable.class.isAssignableFrom(type) ? TypeMappingImpl.ANY_TYPE
									: context.getTypeMapping().qnameFor(type), true, null, context);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IOException("Cannot read " + value.getClass().getName(), e);
		}
		context.endElement();
	}

	protected void serializeChild(QName name, Attributes attributes, Object value, QName xmlType, boolean sendNull,
			Boolean sendType, SerializationContext context) throws IOException {
		context.serialize(name, attributes, value, xmlType, sendNull, sendType);
	}

	/**
	 * Property name to getter, in name order.
	 */
	static Map<String, Method> getters(Class type) {
		Map<String, Method> getters = new LinkedHashMap<String, Method>();
		boolean exception = Throwable.class.isAssignableFrom(type);
		try {
			if (exception) {
				getters.put("message", Throwable.class.getMethod("getMessage"));
			}
			for (PropertyDescriptor property : Introspector.getBeanInfo(type, exception ? Throwable.class : Object.class)
					.getPropertyDescriptors()) {
				if (property.getReadMethod() != null && !getters.containsKey(property.getName())) {
					getters.put(property.getName(), property.getReadMethod());
				}
			}
		} catch (IntrospectionException | NoSuchMethodException e) {
			throw new IllegalArgumentException(type.getName(), e);
		}
		return getters;
	}
}
