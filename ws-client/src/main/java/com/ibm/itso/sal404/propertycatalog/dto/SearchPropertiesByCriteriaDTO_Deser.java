/*
 * Builds a SearchPropertiesByCriteriaDTO from search-criteria XML elements for the engine's bean
 * deserializer. createValue places a new DTO in the inherited value field, then each element whose
 * name is one of the four unqualified QName constants has its text passed straight to a setter.
 */
package com.ibm.itso.sal404.propertycatalog.dto;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class SearchPropertiesByCriteriaDTO_Deser extends BeanDeserializer {

	public SearchPropertiesByCriteriaDTO_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

	public void createValue() {
		value = new SearchPropertiesByCriteriaDTO();
	}

	/**
	 * No parsing happens here: minPrice, maxPrice and propertyTypeId are stored as the raw text,
	 * so no format check is made at this point. Names are compared by reference identity, and any
	 * other name returns false.
	 */
	protected boolean tryElementSetFromString(QName qName, String strValue) {
		if (qName == PROPERTY_TYPE_ID_QNAME) {
			((SearchPropertiesByCriteriaDTO) value).setPropertyTypeId(strValue);
			return true;
		} else if (qName == MAX_PRICE_QNAME) {
			((SearchPropertiesByCriteriaDTO) value).setMaxPrice(strValue);
			return true;
		} else if (qName == MIN_PRICE_QNAME) {
			((SearchPropertiesByCriteriaDTO) value).setMinPrice(strValue);
			return true;
		} else if (qName == POSTAL_CODE_QNAME) {
			((SearchPropertiesByCriteriaDTO) value).setPostalCode(strValue);
			return true;
		} else
			return false;
	}

	protected boolean tryAttributeSetFromString(QName qName, String strValue) {
		return false;
	}

	protected boolean tryElementSetFromObject(QName qName, Object objValue) {
		// A null value is accepted as handled with nothing set, leaving the field at its default.
		if (objValue == null) {
			return true;
		}
		return false;
	}

	protected boolean tryElementSetFromList(QName qName, List listValue) {
		return false;
	}

	private static final QName PROPERTY_TYPE_ID_QNAME = QNameTable.createQName("", "propertyTypeId");
	private static final QName MIN_PRICE_QNAME = QNameTable.createQName("", "minPrice");
	private static final QName MAX_PRICE_QNAME = QNameTable.createQName("", "maxPrice");
	private static final QName POSTAL_CODE_QNAME = QNameTable.createQName("", "postalCode");

}
