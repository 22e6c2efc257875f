// Stand-in for IBM's web-services engine: reads a SOAP 1.1 message (DOM) and the values in it.
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

/**
 * Works on a DOM tree that the JDK parser builds in one pass. Static helpers read the child
 * elements, names, xsi:nil and xsi:type. deserialize decides by xsi:type first, then by simple
 * types, then by the type mapping's deserializers.
 */
public class DeserializationContext {

	private final TypeMappingImpl typeMapping;

	public DeserializationContext(TypeMappingImpl typeMapping) {
		this.typeMapping = typeMapping;
	}

	/**
	 * Parses a SOAP envelope and returns the first element in its Body.
	 */
	public static Element parseBody(InputStream in) throws IOException, SAXException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
			for (Element part : elements(envelope)) {
				if ("Body".equals(part.getLocalName()) && SerializationContext.SOAP_ENV.equals(part.getNamespaceURI())
						&& !elements(part).isEmpty()) {
					return elements(part).get(0);
				}
			}
			throw new SAXException("No SOAP Body element");
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		}
	}

	public static List<Element> elements(Element parent) {
		List<Element> result = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				result.add((Element) node);
			}
		}
		return result;
	}

	public static QName qName(Element element) {
		return QNameTable.createQName(element.getNamespaceURI(), element.getLocalName());
	}

	public static boolean isNil(Element element) {
		String nil = element.getAttributeNS(SerializationContext.XSI, "nil");
		return "true".equals(nil) || "1".equals(nil);
	}

	/**
	 * The xsi:type of an element, or null.
	 */
	public static QName xsiType(Element element) {
		String type = element.getAttributeNS(SerializationContext.XSI, "type");
		if (type.length() == 0) {
			return null;
		}
		int colon = type.indexOf(':');
		String namespace = element.lookupNamespaceURI(colon < 0 ? null : type.substring(0, colon));
		return QNameTable.createQName(namespace, type.substring(colon + 1));
	}

	/**
	 * Reads an element as the given XML type and/or Java class (either may be null); an xsi:type on the
	 * element takes precedence. An element of no known type gives its text.
	 */
	public Object deserialize(Element element, QName xmlType, Class javaType) {
		if (isNil(element)) {
			return null;
		}
		QName xsiType = xsiType(element);
		if (xsiType != null) {
			Class typeClass = typeMapping.classFor(xsiType);
			xmlType = xsiType;
			if (typeClass != null && (javaType == null || javaType.isAssignableFrom(typeClass))) {
				javaType = typeClass;
			}
		}
		Class simple = SimpleDeserializer.classOf(xmlType);
		if (javaType != null && SimpleDeserializer.xmlTypeOf(javaType) != null) {
			return SimpleDeserializer.fromText(element.getTextContent(), javaType);
		} else if (simple != null && (javaType == null || javaType == Object.class)) {
			return SimpleDeserializer.fromText(element.getTextContent(), simple);
		}
		Deserializer deserializer = typeMapping.deserializerFor(TypeMappingImpl.ANY_TYPE.equals(xmlType) ? null : xmlType,
				javaType);
		if (deserializer == null) {
			return elements(element).isEmpty() ? element.getTextContent() : null;
		}
		Object value = deserializer.deserialize(element, this);
		return javaType == null ? value : SimpleDeserializer.convert(value, javaType);
	}

	/**
	 * Reads the child elements as items: into a Vector (no component class) or an array.
	 */
	public Object deserializeItems(Element element, Class component, QName componentType) {
		List<Object> items = new Vector<Object>();
		for (Element item : elements(element)) {
			items.add(deserialize(item, componentType, component));
		}
		if (component == null) {
			return items;
		}
		Object array = Array.newInstance(component, items.size());
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) != null || !component.isPrimitive()) {
				Array.set(array, i, items.get(i));
			}
		}
		return array;
	}
}
