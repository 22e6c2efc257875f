package com.ibm.itso.sal404.propertycatalog.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

/**
 * One feature of a property as the property details show it.
 */
public class ResultPropertyFeaturesDTO implements DataTransferObjectIf {
	private String name;
	private String value;
	private static final long serialVersionUID = 8569221422426222802L;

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
