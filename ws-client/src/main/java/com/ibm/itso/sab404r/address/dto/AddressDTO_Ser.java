/*
 * Writes an AddressDTO as one XML element whose nine children follow the order addrKey, addrType,
 * city, country, line1, line2, owner, state, zip. serialize opens the element with the attributes
 * from addAttributes, calls addElements for the children, then closes it, so the children nest
 * inside. addrKey and owner always go through the inherited serializeChild as XML Schema ints. A
 * string field takes the short path through context.simpleElement when it is non-null and the
 * context does not ask for xsi:type. Otherwise it goes through serializeChild, typed as XML Schema
 * string.
 */
package com.ibm.itso.sab404r.address.dto;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Address DTO serializer
 * 
 * 
 */
public class AddressDTO_Ser extends BeanSerializer {

	/**
	 * @param _javaType
	 * @param _xmlType
	 * @param typeDesc
	 */
	public AddressDTO_Ser(Class _javaType, QName _xmlType, TypeDesc typeDesc) {
		super(_javaType, _xmlType, typeDesc);
	}

	/**
	 * @param qName
	 * @param attributes
	 * @param value
	 * @throws IOException
	 */
	public void serialize(QName qName, Attributes attributes, Object value, SerializationContext context) throws IOException {
		// The start tag must come before addElements and endElement after it; reversing these
		// steps would place the children outside the address element.
		context.startElement(qName, addAttributes(attributes, value, context));
		addElements(value, context);
		context.endElement();
	}

	/**
	 * @param attributes
	 * @param value
	 * @return
	 * @throws IOException
	 */
	protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
			throws IOException {

		// Passes the caller's attributes through unchanged, since no AddressDTO property is mapped
		// to an attribute.
		return (attributes);
	}

	/**
	 * @param value
	 * @param context
	 * @throws IOException
	 */
	protected void addElements(final Object value, final SerializationContext context)
			throws IOException {

		// value must be an AddressDTO; any other type throws ClassCastException here, before any
		// child is written.
		final AddressDTO addressDTO = (AddressDTO) value;
		QName qName;

		serializeChild(ADDR_KEY_QNAME, null, addressDTO.getAddrKey(), XSD_INT_QNAME, true, null, context);

		qName = ADDR_TYPE_QNAME;
		final String _addressType = addressDTO.getAddrType();

		// The null check keeps toString from being called on null. A null addrType, or a context
		// that wants xsi:type, goes through serializeChild with the string type instead. Example:
		// addrType "HOME" with shouldSendXSIType false is written directly by simpleElement.
		if (_addressType != null && !context.shouldSendXSIType()) {
			context.simpleElement(qName, null, _addressType.toString());
		} else {
			serializeChild(qName, null, _addressType, XSD_STRING_QNAME, true, null, context);
		}

		qName = CITY_QNAME;
		String _city = addressDTO.getCity();

		if (_city != null && !context.shouldSendXSIType()) {
			context.simpleElement(qName, null, _city.toString());
		} else {
			serializeChild(qName, null, _city, XSD_STRING_QNAME, true, null, context);
		}

		qName = COUNTRY_QNAME;
		String _country = addressDTO.getCountry();

		if (_country != null && !context.shouldSendXSIType()) {
			context.simpleElement(qName, null, _country.toString());
		} else {
			serializeChild(qName, null, _country, XSD_STRING_QNAME, true, null, context);
		}

		qName = LINE1_QNAME;
		String _line1 = addressDTO.getLine1();

		if (_line1 != null && !context.shouldSendXSIType()) {
			context.simpleElement(qName, null, _line1.toString());
		} else {
			serializeChild(qName, null, _line1, XSD_STRING_QNAME, true, null, context);
		}

		qName = LINE2_QNAME;
		String _line2 = addressDTO.getLine2();

		if (_line2 != null && !context.shouldSendXSIType()) {
			context.simpleElement(qName, null, _line2.toString());
		} else {
			serializeChild(qName, null, _line2, XSD_STRING_QNAME, true, null, context);
		}

		// owner is written between line2 and state, matching the field order declared in
		// AddressDTO_Helper; keep the two lists in step when adding fields.
		serializeChild(OWNER_QNAME, null, addressDTO.getOwner(), XSD_INT_QNAME, true, null, context);

		qName = STATE_QNAME;
		String _state = addressDTO.getState();

		if (_state != null && !context.shouldSendXSIType()) {
			context.simpleElement(qName, null, _state.toString());
		} else {
			serializeChild(qName, null, _state, XSD_STRING_QNAME, true, null, context);
		}

		qName = ZIP_QNAME;
		String _zip = addressDTO.getZip();

		if (_zip != null && !context.shouldSendXSIType()) {
			context.simpleElement(qName, null, _zip.toString());
		} else {
			serializeChild(qName, null, _zip, XSD_STRING_QNAME, true, null, context);
		}

	}

	private static final QName ADDR_KEY_QNAME = QNameTable.createQName("", "addrKey");
	private static final QName ADDR_TYPE_QNAME = QNameTable.createQName("", "addrType");
	private static final QName CITY_QNAME = QNameTable.createQName("", "city");
	private static final QName COUNTRY_QNAME = QNameTable.createQName("", "country");
	private static final QName LINE1_QNAME = QNameTable.createQName("", "line1");
	private static final QName LINE2_QNAME = QNameTable.createQName("", "line2");
	private static final QName OWNER_QNAME = QNameTable.createQName("", "owner");
	private static final QName STATE_QNAME = QNameTable.createQName("", "state");
	private static final QName ZIP_QNAME = QNameTable.createQName("", "zip");

	/**
	 * Schema type names handed to serializeChild for the int and string children.
	 */
	private static final QName XSD_INT_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");
	private static final QName XSD_STRING_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
	
}
