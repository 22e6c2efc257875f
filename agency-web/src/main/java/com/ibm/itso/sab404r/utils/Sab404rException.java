package com.ibm.itso.sab404r.utils;

/**
 * The application's exception: a message and the exception it wraps.
 */
public class Sab404rException extends Exception {

	public Sab404rException(Throwable wrappedException, String message) {
		super(message, wrappedException);
	}

	public Object getWrappedException() {
		return getCause();
	}
}
