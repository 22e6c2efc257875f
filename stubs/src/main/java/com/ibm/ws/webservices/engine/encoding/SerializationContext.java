// Stand-in for IBM's web-services engine: writes a SOAP 1.1 message; each qualified element declares its own prefix.
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;

/**
 * Builds the whole request in memory as one string. startEnvelope and endEnvelope enclose the
 * body. startElement and endElement must pair up, because each end tag is taken from a stack of
 * open tags. serialize writes each value as nil, as simple text or through a serializer from the
 * type mapping.
 */
public class SerializationContext {

	public static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	private final StringBuilder out = new StringBuilder();
	private final Deque<String> open = new ArrayDeque<String>();
	private final TypeMappingImpl typeMapping;
	private final boolean sendXSIType;
	private int prefixes;

	public SerializationContext(TypeMappingImpl typeMapping, boolean sendXSIType) {
		this.typeMapping = typeMapping;
		this.sendXSIType = sendXSIType;
	}

	public TypeMappingImpl getTypeMapping() {
		return typeMapping;
	}

	public boolean shouldSendXSIType() {
		return sendXSIType;
	}

	public void startEnvelope() {
		out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"").append(SOAP_ENV)
				.append("\" xmlns:xsd=\"").append(SimpleDeserializer.XSD).append("\" xmlns:xsi=\"").append(XSI)
				.append("\"><soapenv:Body>");
	}

	public void endEnvelope() {
		out.append("</soapenv:Body></soapenv:Envelope>");
	}

	public void startElement(QName name, Attributes attributes) throws IOException {
		String tag = name.getLocalPart();
		String declaration = "";
		if (name.getNamespaceURI().length() > 0) {
			tag = "ns" + (++prefixes) + ":" + tag;
			declaration = " xmlns:ns" + prefixes + "=\"" + escape(name.getNamespaceURI()) + "\"";
		}
		out.append('<').append(tag).append(declaration);
		for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
			out.append(' ').append(attributes.getQName(i)).append("=\"").append(escape(attributes.getValue(i))).append('"');
		}
		out.append('>');
		open.push(tag);
	}

	public void endElement() throws IOException {
		out.append("</").append(open.pop()).append('>');
	}

	public void simpleElement(QName name, Attributes attributes, String text) throws IOException {
		startElement(name, attributes);
		out.append(escape(text));
		endElement();
	}

	/**
	 * Writes a value as the element name: null as xsi:nil (when sendNull), a simple value as text, any
	 * other value by its serializer. Values of xsd:anyType (or sendType) carry xsi:type; a Throwable
	 * there goes as its text, since it cannot be rebuilt as a bean.
	 */
	public void serialize(QName name, Attributes attributes, Object value, QName xmlType, boolean sendNull,
			Boolean sendType) throws IOException {
		if (value == null) {
			if (sendNull) {
				startElement(name, attribute(attributes, "xsi:nil", "true"));
				endElement();
			}
			return;
		}
		boolean typed = sendXSIType || Boolean.TRUE.equals(sendType) || xmlType == null
				|| TypeMappingImpl.ANY_TYPE.equals(xmlType);
		QName simple = SimpleDeserializer.xmlTypeOf(value.getClass());
		if (simple == null && typed && value instanceof Throwable) {
			value = value.toString();
			simple = SimpleDeserializer.xmlTypeOf(String.class);
		}
		if (simple != null) {
			simpleElement(name, typed ? type(attributes, simple) : attributes, SimpleDeserializer.toText(value));
		} else {
			Serializer serializer = typeMapping.serializerFor(value.getClass(), xmlType);
			serializer.serialize(name, typed ? type(attributes, typeMapping.qnameFor(value.getClass())) : attributes,
					value, this);
		}
	}

	/**
	 * Writes a list or array as the element name holding one element per item.
	 */
	public void serializeItems(QName name, Attributes attributes, Object items, QName itemName, QName itemType)
			throws IOException {
		startElement(name, attributes);
		for (Object item : (List) SimpleDeserializer.convert(items, List.class)) {
			serialize(itemName, null, item, itemType, true, null);
		}
		endElement();
	}

	private Attributes type(Attributes attributes, QName xmlType) {
		if (SimpleDeserializer.XSD.equals(xmlType.getNamespaceURI())) {
			return attribute(attributes, "xsi:type", "xsd:" + xmlType.getLocalPart());
		}
		String prefix = "ns" + (++prefixes);
		AttributesImpl typed = attribute(attributes, "xmlns:" + prefix, xmlType.getNamespaceURI());
		typed.addAttribute(XSI, "type", "xsi:type", "CDATA", prefix + ":" + xmlType.getLocalPart());
		return typed;
	}

	private static AttributesImpl attribute(Attributes attributes, String qName, String value) {
		AttributesImpl result = attributes == null ? new AttributesImpl() : new AttributesImpl(attributes);
		result.addAttribute("", qName.substring(qName.indexOf(':') + 1), qName, "CDATA", value);
		return result;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	public String toString() {
		return out.toString();
	}
}
