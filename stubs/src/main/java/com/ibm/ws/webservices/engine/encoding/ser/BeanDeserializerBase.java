// Stand-in for IBM's web-services engine: reads a bean from an element. createValue makes the bean (or, for a class
// whose X_Helper has createProxy, that proxy, converted at the end); each child goes to
// tryElementSetFromString (simple text) or tryElementSetFromObject (nested value, nil); by default these
// set the bean property named by the TypeDesc field or the element.
package com.ibm.ws.webservices.engine.encoding.ser;

import java.lang.reflect.Method;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;
import com.ibm.ws.webservices.engine.utils.QNameTable;

/**
 * Works on one whole DOM element per deserialize call and keeps the bean in the value field, so
 * createValue must run before any setter lookup. Attributes outside the xmlns and xsi namespaces
 * are read as text. A child counts as nested when its xsi:type is not a simple type or its field
 * is anyType; otherwise the field's XML type decides, then the setter's parameter type, then
 * whether it has no child elements. A setter is the first public one-argument method with the
 * matching set name; a null for a primitive parameter is skipped, and reflective failures become
 * JAXRPCException.
 */
public class BeanDeserializerBase implements Deserializer {

	protected Object value;
	protected final Class javaType;
	protected final QName xmlType;
	protected final TypeDesc typeDesc;
	private boolean proxy;

	public BeanDeserializerBase(Class javaType, QName xmlType, TypeDesc typeDesc) {
		this.javaType = javaType;
		this.xmlType = xmlType;
		this.typeDesc = typeDesc;
	}

	public void createValue() {
		value = BaseSerializerFactory.callHelper(javaType, "createProxy", new Class[0]);
		proxy = value != null;
		try {
			if (!proxy) {
				value = javaType.getDeclaredConstructor().newInstance();
			}
		} catch (ReflectiveOperationException e) {
			throw new javax.xml.rpc.JAXRPCException("Cannot create " + javaType.getName(), e);
		}
	}

	public Object deserialize(Element element, DeserializationContext context) {
		createValue();
		for (int i = 0; i < element.getAttributes().getLength(); i++) {
			Node attribute = element.getAttributes().item(i);
			String namespace = attribute.getNamespaceURI();
			if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(namespace) && !SerializationContext.XSI.equals(namespace)) {
				tryAttributeSetFromString(QNameTable.createQName(namespace, attribute.getLocalName()),
						attribute.getNodeValue());
			}
		}
		for (Element child : DeserializationContext.elements(element)) {
			QName name = DeserializationContext.qName(child);
			if (DeserializationContext.isNil(child)) {
				tryElementSetFromObject(name, null);
				continue;
			}
			FieldDesc field = typeDesc == null ? null : typeDesc.getFieldByXmlName(name);
			QName fieldType = field == null ? null : field.getXmlType();
			Method setter = setter(field == null ? name.getLocalPart() : field.getFieldName());
			Class propertyType = setter == null ? null : setter.getParameterTypes()[0];
			QName xsiType = DeserializationContext.xsiType(child);
			boolean simple;
			if (xsiType != null && SimpleDeserializer.classOf(xsiType) == null
					|| TypeMappingImpl.ANY_TYPE.equals(fieldType)) {
				simple = false;
			} else if (fieldType != null) {
				simple = SimpleDeserializer.classOf(fieldType) != null;
			} else if (propertyType != null) {
				simple = SimpleDeserializer.xmlTypeOf(propertyType) != null;
			} else {
				simple = DeserializationContext.elements(child).isEmpty();
			}
			if (simple) {
				tryElementSetFromString(name, child.getTextContent());
			} else {
				tryElementSetFromObject(name, context.deserialize(child, fieldType, propertyType));
			}
		}
		if (!proxy) {
			return value;
		}
		try {
			return value.getClass().getMethod("convert").invoke(value);
		} catch (ReflectiveOperationException e) {
			throw new javax.xml.rpc.JAXRPCException(e);
		}
	}

	protected boolean tryElementSetFromString(QName qName, String text) {
		Method setter = setter(fieldName(qName));
		return setter != null && set(setter, SimpleDeserializer.fromText(text, setter.getParameterTypes()[0]));
	}

	protected boolean tryAttributeSetFromString(QName qName, String text) {
		return tryElementSetFromString(qName, text);
	}

	/**
	 * A null (nil) value is taken as handled and leaves the property as it is.
	 */
	protected boolean tryElementSetFromObject(QName qName, Object object) {
		Method setter = setter(fieldName(qName));
		return object == null
				|| setter != null && set(setter, SimpleDeserializer.convert(object, setter.getParameterTypes()[0]));
	}

	/** Lists are never read; the method stays for the generated deserializers that override it. */
	protected boolean tryElementSetFromList(QName qName, List list) {
		return false;
	}

	private String fieldName(QName qName) {
		FieldDesc field = typeDesc == null ? null : typeDesc.getFieldByXmlName(qName);
		return field == null ? qName.getLocalPart() : field.getFieldName();
	}

	private Method setter(String property) {
		String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
		for (Method method : value.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
				return method;
			}
		}
		return null;
	}

	private boolean set(Method setter, Object argument) {
		if (argument == null && setter.getParameterTypes()[0].isPrimitive()) {
			return true;
		}
		try {
			setter.invoke(value, argument);
			return true;
		} catch (ReflectiveOperationException e) {
			throw new javax.xml.rpc.JAXRPCException("Cannot set " + setter.getName(), e);
		}
	}
}
