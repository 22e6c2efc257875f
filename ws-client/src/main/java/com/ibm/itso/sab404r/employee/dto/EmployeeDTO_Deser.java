/*
 * Builds an EmployeeDTO from incoming XML for the web services engine's bean deserialization,
 * after createValue has placed a fresh EmployeeDTO in the inherited value field. Text-valued child
 * elements go through tryElementSetFromString. It parses dateHired and dateOfBirth into calendars
 * and empKey and officeKey into integers, and it stores the rest as strings. The two address
 * elements are complex, so they arrive through tryElementSetFromObject as already-built AddressDTO
 * objects and are stored directly. Names are matched by reference against the twelve unqualified
 * QName constants at the end of the class.
 */
package com.ibm.itso.sab404r.employee.dto;

import com.ibm.itso.sab404r.address.dto.AddressDTO;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Employee DTO deserializer
 * 
 * 
 */
public class EmployeeDTO_Deser extends BeanDeserializer {

	/**
	 * Constructor
	 * 
	 * @param javaType
	 * @param xmlType
	 * @param typeDesc
	 */
	public EmployeeDTO_Deser(Class javaType, QName xmlType,
			TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);

	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer#
	 *      createValue()
	 */
	@Override
	public void createValue() {
		// Must run before any try method, since each setter path casts this.value to EmployeeDTO.
		value = new EmployeeDTO();
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerBase#
	 *      tryAttributeSetFromString(javax.xml.namespace.QName,
	 *      java.lang.String)
	 */
	@Override
	protected boolean tryAttributeSetFromString(final QName qName,
			final String stringValue) {
		// No EmployeeDTO property is read from an XML attribute, so every attribute is declined.
		return false;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerBase#
	 *      tryElementSetFromList(javax.xml.namespace.QName, java.util.List)
	 */
	@Override
	protected boolean tryElementSetFromList(final QName qName,
			final List list) {
		return false;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerBase#
	 *      tryElementSetFromObject(javax.xml.namespace.QName,
	 *      java.lang.Object)
	 */
	@Override
	protected boolean tryElementSetFromObject(final QName qName,
			final Object value) {
		// A null child counts as handled and leaves the property as the new EmployeeDTO has it.
		if (value == null) {
			return true;
		} else {
			// Only homeAddress and workAddress are accepted as objects; the cast requires an
			// AddressDTO, so any other object type under these names throws ClassCastException.
			if (qName == HOME_ADDRESS_QNAME) {
				((EmployeeDTO) this.value)
						.setHomeAddress((AddressDTO) value);
				return true;
			} else if (qName == WORK_ADDRESS_QNAME) {
				((EmployeeDTO) this.value)
						.setWorkAddress((AddressDTO) value);
				return true;
			}
		}

		// Non-null objects under any other name are reported as not handled.
		return false;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerBase#
	 *      tryElementSetFromString(javax.xml.namespace.QName,
	 *      java.lang.String)
	 */
	@Override
	protected boolean tryElementSetFromString(final QName qName,
			final String stringValue) {
		// Matching uses ==, so qName must be the very constant instance; an equal but separately
		// built QName is not recognised. Example: dateHired text goes through
		// parseDateTimeToCalendar, and the resulting Calendar is stored with setDateHired.
		if (qName == DATE_HIRED_QNAME) {
			((EmployeeDTO) this.value)
					.setDateHired(SimpleDeserializer
							.parseDateTimeToCalendar(stringValue));
			return true;
		} else if (qName == DATE_OF_BIRTH_QNAME) {
			((EmployeeDTO) this.value)
					.setDateOfBirth(SimpleDeserializer
							.parseDateTimeToCalendar(stringValue));
			return true;
		} else if (qName == EMP_ID_QNAME) {
			((EmployeeDTO) this.value).setEmpId(stringValue);
			return true;
		} else if (qName == EMP_KEY_QNAME) {
			((EmployeeDTO) this.value)
					.setEmpKey(SimpleDeserializer.parseInteger(stringValue));
			return true;
		} else if (qName == FIRST_NAME_QNAME) {
			((EmployeeDTO) this.value).setFirstName(stringValue);
			return true;
		} else if (qName == LAST_NAME_QNAME) {
			((EmployeeDTO) this.value).setLastName(stringValue);
			return true;
		} else if (qName == SEX_QNAME) {
			((EmployeeDTO) this.value).setSex(stringValue);
			return true;
		} else if (qName == TAX_ID_QNAME) {
			((EmployeeDTO) this.value).setTaxId(stringValue);
			return true;
		} else if (qName == EMP_TYPE_QNAME) {
			((EmployeeDTO) this.value).setEmpType(stringValue);
			return true;
		} else if (qName == OFFICE_KEY_QNAME) {
			((EmployeeDTO) this.value)
					.setOfficeKey(SimpleDeserializer.parseInteger(stringValue));
			return true;
		}

		// homeAddress, workAddress and unknown names have no text branch and end here as not
		// handled.
		return false;
	}

	/**
	 * Constants are listed alphabetically, not in the order in which EmployeeDTO_Helper declares
	 * the fields.
	 */
	private static final QName DATE_HIRED_QNAME = QNameTable
			.createQName("", "dateHired");
	private static final QName DATE_OF_BIRTH_QNAME = QNameTable
			.createQName("", "dateOfBirth");
	private static final QName EMP_ID_QNAME = QNameTable.createQName("", "empId");
	private static final QName EMP_KEY_QNAME = QNameTable.createQName("",
			"empKey");
	private static final QName EMP_TYPE_QNAME = QNameTable.createQName("",
			"empType");
	private static final QName FIRST_NAME_QNAME = QNameTable.createQName("",
			"firstName");
	private static final QName HOME_ADDRESS_QNAME = QNameTable
			.createQName("", "homeAddress");
	private static final QName LAST_NAME_QNAME = QNameTable.createQName("",
			"lastName");
	private static final QName OFFICE_KEY_QNAME = QNameTable.createQName("",
			"officeKey");
	private static final QName SEX_QNAME = QNameTable.createQName("", "sex");
	private static final QName TAX_ID_QNAME = QNameTable.createQName("",
			"taxId");
	private static final QName WORK_ADDRESS_QNAME = QNameTable.createQName(
			"", "workAddress");

}
