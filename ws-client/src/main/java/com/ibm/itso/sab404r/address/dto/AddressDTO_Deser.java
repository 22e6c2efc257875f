/*
 * Builds an AddressDTO from incoming XML for the web services engine's bean deserialization.
 * createValue must run first, because every setter path casts the inherited value field to
 * AddressDTO. Simple-text child elements then arrive through tryElementSetFromString. It matches
 * the element name against the nine unqualified QName constants, converts addrKey and owner with
 * SimpleDeserializer.parseInteger, and passes the other seven through as strings. The attribute,
 * list and object hooks claim nothing except a null object, so an address is filled only from
 * element text.
 */
package com.ibm.itso.sab404r.address.dto;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Address DTO deserializer
 * 
 * 
 */
public class AddressDTO_Deser extends BeanDeserializer {

	/**
	 * Constructor
	 * @param javaType
	 * @param xmlType
	 * @param typeDesc
	 */
	public AddressDTO_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

	/**
	 * (non-Javadoc)
	 * @see com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer#createValue()
	 */
	@Override
	public void createValue() {
		// Replaces value with a fresh AddressDTO; without it, the casts in tryElementSetFromString
		// would fail on a missing or foreign object.
		value = new AddressDTO();
	}

	/**
	 * (non-Javadoc)
	 * @see com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerBase#tryAttributeSetFromString(javax.xml.namespace.QName, java.lang.String)
	 */
	@Override
	protected boolean tryAttributeSetFromString(final QName qName, final String stringValue) {
		// Returning false reports that no XML attribute maps to an AddressDTO property.
		return false;
	}

	/**
	 * (non-Javadoc)
	 * @see com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerBase#tryElementSetFromList(javax.xml.namespace.QName, java.util.List)
	 */
	@Override
	protected boolean tryElementSetFromList(final QName qName, final List list) {
		// No AddressDTO property is filled from a list of values, so every list is declined.
		return false;
	}

	/**
	 * (non-Javadoc)
	 * @see com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerBase#tryElementSetFromObject(javax.xml.namespace.QName, java.lang.Object)
	 */
	@Override
	protected boolean tryElementSetFromObject(final QName qName, final Object value) {
		// A null child object counts as handled and leaves the matching property as the new
		// AddressDTO holds it; any non-null object is declined.
		if (value == null) {
			return true;
		}

		return false;
	}

	/**
	 * (non-Javadoc)
	 * @see com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerBase#tryElementSetFromString(javax.xml.namespace.QName, java.lang.String)
	 */
	@Override
	protected boolean tryElementSetFromString(final QName qName, final String stringValue) {
		// Names are compared with ==, so a match needs the very QName instance held in the
		// constants below; an equal but separately built QName falls through to false. Example:
		// element addrKey with text "42" takes this branch and stores the result of
		// parseInteger("42").
		if (qName == ADDR_KEY_QNAME) {
			((AddressDTO) this.value).setAddrKey(SimpleDeserializer.parseInteger(stringValue));
			return true;
		} else if (qName == ADDR_TYPE_QNAME) {
			((AddressDTO) this.value).setAddrType(stringValue);
			return true;
		} else if (qName == CITY_QNAME) {
			((AddressDTO) this.value).setCity(stringValue);
			return true;
		} else if (qName == COUNTRY_QNAME) {
			((AddressDTO) this.value).setCountry(stringValue);
			return true;
		} else if (qName == LINE1_QNAME) {
			((AddressDTO) this.value).setLine1(stringValue);
			return true;
		} else if (qName == LINE2_QNAME) {
			((AddressDTO) this.value).setLine2(stringValue);
			return true;
		} else if (qName == OWNER_QNAME) {
			((AddressDTO) this.value).setOwner(SimpleDeserializer.parseInteger(stringValue));
			return true;
		} else if (qName == STATE_QNAME) {
			((AddressDTO) this.value).setState(stringValue);
			return true;
		} else if (qName == ZIP_QNAME) {
			((AddressDTO) this.value).setZip(stringValue);
			return true;
		} 

		// Any name outside the nine known elements is left unset here and reported as not handled.
		return false;
	}

	/**
	 * Element names carry an empty namespace, matching the unqualified names declared in
	 * AddressDTO_Helper.
	 */
	private static final QName ADDR_KEY_QNAME = QNameTable.createQName("", "addrKey");
	private static final QName ADDR_TYPE_QNAME = QNameTable.createQName("", "addrType");
	private static final QName CITY_QNAME = QNameTable.createQName("", "city");
	private static final QName COUNTRY_QNAME = QNameTable.createQName("", "country");
	private static final QName LINE1_QNAME = QNameTable.createQName("", "line1");
	private static final QName LINE2_QNAME = QNameTable.createQName("", "line2");
	private static final QName OWNER_QNAME = QNameTable.createQName("", "owner");
	private static final QName STATE_QNAME = QNameTable.createQName("", "state");
	private static final QName ZIP_QNAME = QNameTable.createQName("", "zip");

}
