/*
 * Turns the XML elements of a result record into a ResultPropertiesDTO for the web services
 * engine's bean deserializer. createValue must run first, because it puts a fresh DTO in the
 * inherited value field that every setter call casts and writes into. Each later element name is
 * then matched against the namespace-free QName constants, and its text is converted and stored
 * through a setter. Returning false from a try method leaves that name unhandled by this class,
 * and attributes and lists are never accepted here.
 */
package com.ibm.itso.sal404.propertycatalog.dto;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class ResultPropertiesDTO_Deser extends BeanDeserializer {

	public ResultPropertiesDTO_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

	public void createValue() {
		value = new ResultPropertiesDTO();
	}

	/**
	 * Names are matched by reference (==), not equals, so a name counts only if it is the same
	 * QName instance as one of the constants. id and price become primitives through parseint and
	 * parsedouble, while seller goes through parseInteger into a wrapper; the other six fields
	 * keep the raw text.
	 */
	protected boolean tryElementSetFromString(QName qName, String strValue) {
		if (qName == ADDRESS_STREET_NAME_QNAME) {
			((ResultPropertiesDTO) value).setAddressStreetName(strValue);
			return true;
		} else if (qName == ID_QNAME) {
			((ResultPropertiesDTO) value).setId(SimpleDeserializer.parseint(strValue));
			return true;
		} else if (qName == PRICE_QNAME) {
			((ResultPropertiesDTO) value).setPrice(SimpleDeserializer.parsedouble(strValue));
			return true;
		} else if (qName == STATUS_DESCRIPTION_QNAME) {
			((ResultPropertiesDTO) value).setStatusDescription(strValue);
			return true;
		} else if (qName == TYPE_DESCRIPTION_QNAME) {
			((ResultPropertiesDTO) value).setTypeDescription(strValue);
			return true;
		} else if (qName == USER_NAME_QNAME) {
			((ResultPropertiesDTO) value).setUserName(strValue);
			return true;
		} else if (qName == FIRST_NAME_QNAME) {
			((ResultPropertiesDTO) value).setFirstName(strValue);
			return true;
		} else if (qName == LAST_NAME_QNAME) {
			((ResultPropertiesDTO) value).setLastName(strValue);
			return true;
		} else if (qName == SELLER_QNAME) {
			((ResultPropertiesDTO) value).setSeller(SimpleDeserializer.parseInteger(strValue));
			return true;
		} else
			return false;
	}

	protected boolean tryAttributeSetFromString(QName qName, String strValue) {
		return false;
	}

	protected boolean tryElementSetFromObject(QName qName, Object objValue) {
		// A null element value is reported as handled without calling any setter, so the matching
		// DTO field keeps its default.
		if (objValue == null) {
			return true;
		}
		return false;
	}

	protected boolean tryElementSetFromList(QName qName, List listValue) {
		return false;
	}

	/**
	 * Each name has an empty namespace URI, so only unqualified elements with these exact local
	 * names can match.
	 */
	private static final QName ID_QNAME = QNameTable.createQName("", "id");
	private static final QName PRICE_QNAME = QNameTable.createQName("", "price");
	private static final QName SELLER_QNAME = QNameTable.createQName("", "seller");
	private static final QName USER_NAME_QNAME = QNameTable.createQName("", "userName");
	private static final QName TYPE_DESCRIPTION_QNAME = QNameTable.createQName("", "typeDescription");
	private static final QName FIRST_NAME_QNAME = QNameTable.createQName("", "firstName");
	private static final QName STATUS_DESCRIPTION_QNAME = QNameTable.createQName("", "statusDescription");
	private static final QName LAST_NAME_QNAME = QNameTable.createQName("", "lastName");
	private static final QName ADDRESS_STREET_NAME_QNAME = QNameTable.createQName("", "addressStreetName");

}
