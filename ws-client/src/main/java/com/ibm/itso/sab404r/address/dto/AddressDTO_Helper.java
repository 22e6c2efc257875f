/*
 * Supplies the shared metadata and the serializer and deserializer factories for AddressDTO. A
 * static initializer builds one TypeDesc listing nine element fields. Each field pairs a bean
 * property name with an unqualified XML element name and an XML Schema type. getSerializer and
 * getDeserializer hand that same TypeDesc to a new AddressDTO_Ser or AddressDTO_Deser on every
 * call, so a change to the description reaches both directions at once.
 */
package com.ibm.itso.sab404r.address.dto;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

/**
 * Address DTO helper
 * 
 * 
 */
public class AddressDTO_Helper {

	/** Field typeDesc */
	private static final TypeDesc typeDesc;

	static {

		// Assigned once here during class initialization; every serializer and deserializer this
		// class creates shares this single description.
		typeDesc = new TypeDesc(AddressDTO.class);

		typeDesc.setOption("buildNum", "cf10515.05");

		// Reused for each field; a new ElementDesc is assigned before each addFieldDesc, so no
		// entry is changed after it has been added.
		FieldDesc field;

		// addrKey and owner are declared as XML Schema int, which matches the integer parsing in
		// AddressDTO_Deser; the other seven fields are strings.
		field = new ElementDesc();
		field.setFieldName("addrKey");
		field.setXmlName(QNameTable.createQName("", "addrKey"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("addrType");
		field.setXmlName(QNameTable.createQName("", "addrType"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("city");
		field.setXmlName(QNameTable.createQName("", "city"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("country");
		field.setXmlName(QNameTable.createQName("", "country"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("line1");
		field.setXmlName(QNameTable.createQName("", "line1"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("line2");
		field.setXmlName(QNameTable.createQName("", "line2"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("owner");
		field.setXmlName(QNameTable.createQName("", "owner"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("state");
		field.setXmlName(QNameTable.createQName("", "state"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		// Fields are added in the same order, addrKey through zip, in which AddressDTO_Ser writes
		// its child elements.
		field = new ElementDesc();
		field.setFieldName("zip");
		field.setXmlName(QNameTable.createQName("", "zip"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

	}

	/**
	 * Return type metadata object
	 */
	public static TypeDesc getTypeDesc() {
		return typeDesc;
	}

	/**
	 * Get Serializer
	 */
	public static Serializer getSerializer(final String mechType, final Class _javaType, final QName _xmlType) {
		// Each call yields a new AddressDTO_Ser bound to the caller's Java and XML types and to
		// the shared description.
		return new AddressDTO_Ser(_javaType, _xmlType, typeDesc);
	}

	/**
	 * Get Deserializer
	 */
	public static Deserializer getDeserializer(final String mechType, final Class _javaType, final QName _xmlType) {
		return new AddressDTO_Deser(_javaType, _xmlType, typeDesc);
	}

}
