// Stand-in for IBM's web-services engine: the type mapping of a stub (Java class, XML type, factories), and the
// choice of (de)serializer for any value: registered factories first, then simple types, lists, arrays,
// and beans by the _Helper/_Ser/_Deser classes beside them or by their properties. Classes that nobody
// registered take the XML type "http://" + reversed package name + class name (arrays "ArrayOf_" + that
// of their items), and back.
package com.ibm.ws.webservices.engine.encoding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;

import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

/**
 * Keeps its registrations in a list that is searched in insertion order, and every public method
 * synchronizes on the mapping itself.
 */
public class TypeMappingImpl implements TypeMapping {

	public static final QName ANY_TYPE = QNameTable.createQName(SimpleDeserializer.XSD, "anyType");
	public static final QName VECTOR = QNameTable.createQName("http://xml.apache.org/xml-soap", "Vector");
	public static final QName ITEM = QNameTable.createQName("", "item");

	private static class Entry {
		Class javaType;
		QName xmlType;
		javax.xml.rpc.encoding.SerializerFactory serializerFactory;
		javax.xml.rpc.encoding.DeserializerFactory deserializerFactory;
	}

	private final List<Entry> entries = new ArrayList<Entry>();
	private String[] encodings = {""};

	public String[] getSupportedEncodings() {
		return encodings;
	}

	public void setSupportedEncodings(String[] encodings) {
		this.encodings = encodings;
	}

	public synchronized boolean isRegistered(Class javaType, QName xmlType) {
		return find(javaType, xmlType) != null;
	}

	public synchronized void register(Class javaType, QName xmlType, javax.xml.rpc.encoding.SerializerFactory sf,
			javax.xml.rpc.encoding.DeserializerFactory df) {
		Entry entry = find(javaType, xmlType);
		if (entry == null) {
			entry = new Entry();
			entry.javaType = javaType;
			entry.xmlType = xmlType;
			entries.add(entry);
		}
		entry.serializerFactory = sf;
		entry.deserializerFactory = df;
	}

	public synchronized javax.xml.rpc.encoding.SerializerFactory getSerializer(Class javaType, QName xmlType) {
		Entry entry = find(javaType, xmlType);
		return entry == null ? null : entry.serializerFactory;
	}

	public synchronized javax.xml.rpc.encoding.DeserializerFactory getDeserializer(Class javaType, QName xmlType) {
		Entry entry = find(javaType, xmlType);
		return entry == null ? null : entry.deserializerFactory;
	}

	public synchronized void removeSerializer(Class javaType, QName xmlType) {
		Entry entry = find(javaType, xmlType);
		if (entry != null) {
			entry.serializerFactory = null;
		}
	}

	public synchronized void removeDeserializer(Class javaType, QName xmlType) {
		Entry entry = find(javaType, xmlType);
		if (entry != null) {
			entry.deserializerFactory = null;
		}
	}

	/**
	 * The first entry of that class and XML type; a null argument matches any.
	 */
	private Entry find(Class javaType, QName xmlType) {
		for (Entry entry : entries) {
			if ((javaType == null || entry.javaType == javaType) && (xmlType == null || xmlType.equals(entry.xmlType))) {
				return entry;
			}
		}
		return null;
	}

	public synchronized Serializer serializerFor(Class javaType, QName xmlType) {
		Entry entry = find(javaType, null);
		if (entry != null && entry.serializerFactory != null) {
			return (Serializer) entry.serializerFactory.getSerializerAs(Serializer.MECHANISM);
		}
		if (List.class.isAssignableFrom(javaType)) {
			return (name, attributes, value, context) -> context.serializeItems(name, attributes, value, ITEM, ANY_TYPE);
		}
		if (javaType.isArray()) {
			Class component = javaType.getComponentType();
			QName itemName = QNameTable.createQName("", component.getSimpleName());
			return (name, attributes, value, context) -> context.serializeItems(name, attributes, value, itemName,
					qnameFor(component));
		}
		QName type = xmlType == null || ANY_TYPE.equals(xmlType) ? qnameFor(javaType) : xmlType;
		return (Serializer) new BeanSerializerFactory(javaType, type).getSerializerAs(Serializer.MECHANISM);
	}

	/**
	 * The deserializer for an XML type or, failing that, a Java class; null when neither is known.
	 */
	public synchronized Deserializer deserializerFor(QName xmlType, Class javaType) {
		Entry entry = xmlType == null ? null : find(null, xmlType);
		if (entry == null || entry.deserializerFactory == null) {
			entry = javaType == null ? null : find(javaType, null);
		}
		if (entry != null && entry.deserializerFactory != null) {
			return (Deserializer) entry.deserializerFactory.getDeserializerAs(Serializer.MECHANISM);
		}
		if (javaType == null || javaType == Object.class) {
			javaType = classFor(xmlType);
		}
		if (javaType == null) {
			return null;
		}
		if (List.class.isAssignableFrom(javaType)) {
			return (element, context) -> context.deserializeItems(element, null, null);
		}
		if (javaType.isArray()) {
			Class component = javaType.getComponentType();
			return (element, context) -> context.deserializeItems(element, component, qnameFor(component));
		}
		QName type = xmlType == null || ANY_TYPE.equals(xmlType) ? qnameFor(javaType) : xmlType;
		return (Deserializer) new BeanDeserializerFactory(javaType, type).getDeserializerAs(Serializer.MECHANISM);
	}

	public synchronized QName qnameFor(Class javaType) {
		Entry entry = find(javaType, null);
		QName simple = SimpleDeserializer.xmlTypeOf(javaType);
		if (entry != null) {
			return entry.xmlType;
		} else if (simple != null) {
			return simple;
		} else if (List.class.isAssignableFrom(javaType)) {
			return VECTOR;
		} else if (javaType == Object.class) {
			return ANY_TYPE;
		} else if (javaType.isArray()) {
			QName item = qnameFor(javaType.getComponentType());
			return QNameTable.createQName(item.getNamespaceURI(), "ArrayOf_" + item.getLocalPart());
		}
		List<String> parts = Arrays.asList(javaType.getPackage().getName().split("\\."));
		Collections.reverse(parts);
		return QNameTable.createQName("http://" + String.join(".", parts), javaType.getSimpleName());
	}

	public synchronized Class classFor(QName xmlType) {
		Entry entry = xmlType == null ? null : find(null, xmlType);
		Class simple = SimpleDeserializer.classOf(xmlType);
		if (entry != null) {
			return entry.javaType;
		} else if (simple != null || xmlType == null || !xmlType.getNamespaceURI().startsWith("http://")) {
			return simple;
		} else if (VECTOR.equals(xmlType)) {
			return java.util.Vector.class;
		}
		List<String> parts = Arrays.asList(xmlType.getNamespaceURI().substring(7).split("\\."));
		Collections.reverse(parts);
		try {
			return Class.forName(String.join(".", parts) + "." + xmlType.getLocalPart(), false, loader());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public static ClassLoader loader() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : TypeMappingImpl.class.getClassLoader();
	}
}
