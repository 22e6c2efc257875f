/*
 * Pairs one feature name with its value, both plain Strings that are set independently and null
 * until set. PropertyFeatureVectorDTO holds these as its elements.
 */
package com.ibm.itso.sal404.propertycatalog.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

/**
 * One feature of a property: its name and its value.
 */
public class PropertyFeatureDTO implements DataTransferObjectIf {
	private String name;
	private String value;
	private static final long serialVersionUID = -3085450031967176575L;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
