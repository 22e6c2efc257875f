/*
 * Supplies the shared metadata and the serializer and deserializer factories for EmployeeDTO. A
 * static initializer fills one TypeDesc with twelve element fields, each pairing a bean property
 * with an unqualified XML element name and a type. The two dates are XML Schema dateTime, empKey
 * and officeKey are int, and the six text fields are string. homeAddress and workAddress use the
 * AddressDTO type in its own namespace. getSerializer and getDeserializer pass this same TypeDesc
 * to a new EmployeeDTO_Ser or EmployeeDTO_Deser on each call.
 */
package com.ibm.itso.sab404r.employee.dto;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

/**
 * Employee DTO helper
 * 
 * 
 */
public class EmployeeDTO_Helper {

	/** Field typeDesc */
	private static final TypeDesc typeDesc;

	static {
		// Assigned once during class initialization, which completes before any static getter
		// below can run; all codecs created here share this instance.
		typeDesc = new TypeDesc(EmployeeDTO.class);

		typeDesc.setOption("buildNum", "cf10515.05");

		FieldDesc field;

		// Each field gets a fresh ElementDesc before addFieldDesc, so entries already added are
		// never changed through the reused field variable.
		field = new ElementDesc();
		field.setFieldName("dateHired");
		field.setXmlName(QNameTable.createQName("", "dateHired"));
		field.setXmlType(QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "dateTime"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("dateOfBirth");
		field.setXmlName(QNameTable.createQName("", "dateOfBirth"));
		field.setXmlType(QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "dateTime"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("empId");
		field.setXmlName(QNameTable.createQName("", "empId"));
		field.setXmlType(QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("empKey");
		field.setXmlName(QNameTable.createQName("", "empKey"));
		field.setXmlType(QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "int"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("firstName");
		field.setXmlName(QNameTable.createQName("", "firstName"));
		field.setXmlType(QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("lastName");
		field.setXmlName(QNameTable.createQName("", "lastName"));
		field.setXmlType(QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("sex");
		field.setXmlName(QNameTable.createQName("", "sex"));
		field.setXmlType(QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("taxId");
		field.setXmlName(QNameTable.createQName("", "taxId"));
		field.setXmlType(QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("empType");
		field.setXmlName(QNameTable.createQName("", "empType"));
		field.setXmlType(QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("homeAddress");
		field.setXmlName(QNameTable.createQName("", "homeAddress"));
		// The address fields name the XML type AddressDTO in the address DTO namespace rather than
		// an XML Schema type; EmployeeDTO_Deser receives these as ready-built AddressDTO objects.
		field.setXmlType(QNameTable.createQName(
				"http://dto.address.sab404r.itso.ibm.com", "AddressDTO"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("workAddress");
		field.setXmlName(QNameTable.createQName("", "workAddress"));
		field.setXmlType(QNameTable.createQName(
				"http://dto.address.sab404r.itso.ibm.com", "AddressDTO"));
		typeDesc.addFieldDesc(field);

		field = new ElementDesc();
		field.setFieldName("officeKey");
		field.setXmlName(QNameTable.createQName("", "officeKey"));
		field.setXmlType(QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "int"));
		typeDesc.addFieldDesc(field);

	}

	/**
	 * Return type metadata object
	 */
	public static TypeDesc getTypeDesc() {
		// Returns the same instance each time, so a caller that changes it alters the description
		// every codec created here uses.
		return typeDesc;
	}

	/**
	 * Get Serializer
	 */
	public static Serializer getSerializer(final String mechType,
			final Class _javaType, final QName _xmlType) {
		// A new serializer per call, bound to the caller's Java and XML types plus the shared
		// description.
		return new EmployeeDTO_Ser(_javaType, _xmlType, typeDesc);
	}

	/**
	 * Get Deserializer
	 */
	public static Deserializer getDeserializer(final String mechType,
			final Class _javaType, final QName _xmlType) {
		return new EmployeeDTO_Deser(_javaType, _xmlType, typeDesc);
	}

}
