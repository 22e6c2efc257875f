package com.ibm.itso.sab404r.utils;

/**
 * The #{theErrors} bean: holds the exception an action failed with, for the errors page.
 */
public class ErrorData {

	private Exception exception;

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}
}
