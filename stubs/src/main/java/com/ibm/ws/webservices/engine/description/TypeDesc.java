// Stand-in for IBM's web-services engine: the element names and XML types of a bean's fields.
package com.ibm.ws.webservices.engine.description;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class TypeDesc {

	private final List<FieldDesc> fields = new ArrayList<FieldDesc>();

	public TypeDesc(Class javaType) {
	}

	public void setOption(String key, String value) {
	}

	public void addFieldDesc(FieldDesc field) {
		fields.add(field);
	}

	public List<FieldDesc> getFields() {
		return fields;
	}

	public FieldDesc getFieldByXmlName(QName xmlName) {
		for (FieldDesc field : fields) {
			if (field.getXmlName().equals(xmlName)) {
				return field;
			}
		}
		return null;
	}
}
