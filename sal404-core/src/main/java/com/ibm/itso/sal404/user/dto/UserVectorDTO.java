package com.ibm.itso.sal404.user.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

import java.util.Vector;

/**
 * This class represents a User vector data transfer.
 */
public final class UserVectorDTO
	implements DataTransferObjectIf {

	// --- Class Attributes -----------------------------------------------------


	/** The vector of all the Users. */
	private Vector userVector = new Vector();

	/** The serial version UID to ensure serialization compatibility */
	private static final long serialVersionUID = -1181339165089992239L;

	// --- Instance Invocation --------------------------------------------------

	/**
	 * Returns the Users vector
	 * @return The Users vector
	 */
	public Vector getUserVector() {
		// Returns the live Vector, not a copy; changes made through it change this DTO.
		return userVector;
	}

	/**
	 * Sets the vector of users
	 * @param newUserVector The vector of users
	 */
	public void setUserVector(Vector newUserVector) {
		// Stored by reference; null is accepted and is then returned by getUserVector.
		userVector = newUserVector;
	}

}
