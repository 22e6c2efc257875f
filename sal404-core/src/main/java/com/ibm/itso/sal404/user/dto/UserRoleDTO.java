/*
 * Holds one user role as a primitive int id and a name, both fixed by the constructor. No method
 * changes them afterwards, so an instance keeps its values.
 */
package com.ibm.itso.sal404.user.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

/**
 * A user role: its id and its name.
 */
public class UserRoleDTO implements DataTransferObjectIf {
	private int id;
	private String name;
	private static final long serialVersionUID = 8201575993420658312L;

	public UserRoleDTO(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
