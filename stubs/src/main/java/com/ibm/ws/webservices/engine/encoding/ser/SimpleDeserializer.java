// Stand-in for IBM's web-services engine: the simple XML Schema types, their text form and conversions.
package com.ibm.ws.webservices.engine.encoding.ser;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import com.ibm.ws.webservices.engine.utils.QNameTable;

public class SimpleDeserializer {

	public static final String XSD = "http://www.w3.org/2001/XMLSchema";

	/** Java class to the local name of its XML Schema type; the first class of a name is the one read back. */
	private static final Map<Class, String> types = new LinkedHashMap<Class, String>();

	private static final DatatypeFactory datatypes;

	static {
		Object[] table = {String.class, "string", Integer.class, "int", int.class, "int", Boolean.class, "boolean",
				boolean.class, "boolean", Double.class, "double", double.class, "double", BigDecimal.class, "decimal",
				Date.class, "dateTime", Calendar.class, "dateTime"};
		for (int i = 0; i < table.length; i += 2) {
			types.put((Class) table[i], (String) table[i + 1]);
		}
		try {
			datatypes = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static boolean parseboolean(String text) {
		text = text.trim();
		return "true".equals(text) || "1".equals(text);
	}

	public static Integer parseInteger(String text) {
		return text == null || text.trim().length() == 0 ? null : Integer.valueOf(text.trim());
	}

	public static int parseint(String text) {
		return Integer.parseInt(text.trim());
	}

	public static double parsedouble(String text) {
		return Double.parseDouble(text.trim());
	}

	public static BigDecimal parseBigDecimal(String text) {
		return new BigDecimal(text.trim());
	}

	/**
	 * Reads an xsd:dateTime; the beans that use it hold java.util.Date.
	 */
	public static Date parseDateTimeToCalendar(String text) {
		return datatypes.newXMLGregorianCalendar(text.trim()).toGregorianCalendar().getTime();
	}

	/**
	 * The XML Schema type of a simple class, or null when the class is not simple.
	 */
	public static QName xmlTypeOf(Class type) {
		for (Map.Entry<Class, String> entry : types.entrySet()) {
			if (entry.getKey() == type || !type.isPrimitive() && entry.getKey().isAssignableFrom(type)) {
				return QNameTable.createQName(XSD, entry.getValue());
			}
		}
		return null;
	}

	/**
	 * The class a simple XML Schema type is read as, or null for any other type.
	 */
	public static Class classOf(QName xmlType) {
		if (xmlType != null && XSD.equals(xmlType.getNamespaceURI())) {
			for (Map.Entry<Class, String> entry : types.entrySet()) {
				if (entry.getValue().equals(xmlType.getLocalPart())) {
					return entry.getKey();
				}
			}
		}
		return null;
	}

	public static String toText(Object value) {
		if (value instanceof Date) {
			GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
			calendar.setTime((Date) value);
			value = calendar;
		}
		if (value instanceof GregorianCalendar) {
			return datatypes.newXMLGregorianCalendar((GregorianCalendar) value).toXMLFormat();
		}
		return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
	}

	/**
	 * Reads text as the given simple class; empty text gives null for all but strings.
	 */
	public static Object fromText(String text, Class type) {
		if (type == String.class || type == Object.class) {
			return text;
		}
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		String t = text.trim();
		if (type == Integer.class || type == int.class) {
			return Integer.valueOf(t);
		} else if (type == Boolean.class || type == boolean.class) {
			return Boolean.valueOf(parseboolean(t));
		} else if (type == Double.class || type == double.class) {
			return Double.valueOf(t);
		} else if (type == BigDecimal.class) {
			return new BigDecimal(t);
		} else if (Date.class.isAssignableFrom(type)) {
			return parseDateTimeToCalendar(t);
		} else if (Calendar.class.isAssignableFrom(type)) {
			return datatypes.newXMLGregorianCalendar(t).toGregorianCalendar();
		}
		throw new IllegalArgumentException("Not a simple type: " + type.getName());
	}

	/**
	 * Converts a value to the given class where a plain conversion exists: simple values by their
	 * text, lists and arrays into each other. Other values are returned as they are.
	 */
	public static Object convert(Object value, Class type) {
		if (value == null || type.isInstance(value)) {
			return value;
		}
		if (value.getClass().isArray()) {
			List list = new ArrayList();
			for (int i = 0; i < Array.getLength(value); i++) {
				list.add(Array.get(value, i));
			}
			value = list;
		}
		if (value instanceof Collection) {
			Collection items = (Collection) value;
			if (type.isArray()) {
				Object array = Array.newInstance(type.getComponentType(), items.size());
				int i = 0;
				for (Object item : items) {
					Array.set(array, i++, convert(item, type.getComponentType()));
				}
				return array;
			}
			return type.isAssignableFrom(Vector.class) ? new Vector(items) : value;
		}
		if (xmlTypeOf(type) != null && xmlTypeOf(value.getClass()) != null) {
			return fromText(toText(value), type);
		}
		return value;
	}
}
