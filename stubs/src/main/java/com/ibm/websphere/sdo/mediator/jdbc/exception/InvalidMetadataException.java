// Stand-in for IBM's SDO JDBC mediator: metadata that is missing or cannot be read.
package com.ibm.websphere.sdo.mediator.jdbc.exception;

import com.ibm.websphere.sdo.mediator.exception.MediatorException;

public class InvalidMetadataException extends MediatorException {

	private static final long serialVersionUID = 1L;

	public InvalidMetadataException(String message, Throwable cause) {
		super(message, cause);
	}
}
