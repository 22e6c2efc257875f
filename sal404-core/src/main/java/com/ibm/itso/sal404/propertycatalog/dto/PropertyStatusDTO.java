/*
 * Carries one property status as an Integer id and a description, through getter and setter pairs.
 * Both fields start null until set, and nothing checks the values stored.
 */
package com.ibm.itso.sal404.propertycatalog.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

/**
 * A property status: its id and its description.
 */
public class PropertyStatusDTO implements DataTransferObjectIf {
	private Integer id;
	private String description;
	private static final long serialVersionUID = -1822063745190236480L;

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
