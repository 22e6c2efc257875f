/*
 * Carries one property type as an Integer id and a description text. The two fields are
 * independent, start null, and change only through their setters, which store any value, null
 * included.
 */
package com.ibm.itso.sal404.propertycatalog.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

/**
 * A property type: its id and its description.
 */
public class ResultPropertyTypeDTO implements DataTransferObjectIf {
	private Integer id;
	private String description;
	private static final long serialVersionUID = 3390817165224509512L;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
