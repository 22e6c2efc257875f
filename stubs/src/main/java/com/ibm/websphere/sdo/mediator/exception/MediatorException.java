// Stand-in for IBM's SDO JDBC mediator: its failure.
package com.ibm.websphere.sdo.mediator.exception;

public class MediatorException extends Exception {

	private static final long serialVersionUID = 1L;

	public MediatorException(String message, Throwable cause) {
		super(message, cause);
	}
}
