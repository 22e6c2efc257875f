package com.ibm.itso.sal404.user.dto;

import java.io.Serializable;

/**
 * This class represents a User search criteria data transfer.
 */
public final class UserSearchCriteriaDTO
	implements Serializable {

	/** The serial version UID to ensure serialization compatibility */
	private static final long serialVersionUID = -2187701886432257704L;
}
