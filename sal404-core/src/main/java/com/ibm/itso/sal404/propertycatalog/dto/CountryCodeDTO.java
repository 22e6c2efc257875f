/*
 * Holds one country's id, code and name in a mutable bean. Every field starts null, and each
 * setter stores its argument as given, with no checks or conversion.
 */
package com.ibm.itso.sal404.propertycatalog.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

/**
 * A country: its id, its code and its name.
 */
public class CountryCodeDTO implements DataTransferObjectIf {
	private Integer id;
	private String code;
	private String name;
	private static final long serialVersionUID = 6472183029516034871L;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
