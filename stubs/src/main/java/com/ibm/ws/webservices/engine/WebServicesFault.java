// Stand-in for IBM's web-services engine: a failed call (SOAP fault, transport or encoding error); carries the
// application exception that a fault detail was read into.
package com.ibm.ws.webservices.engine;

import java.rmi.RemoteException;

public class WebServicesFault extends RemoteException {

	private Exception userException;

	public WebServicesFault(String message) {
		super(message);
	}

	/** A transport, parse or encoding error: the fault's cause. */
	public WebServicesFault(String message, Throwable cause) {
		super(message, cause);
	}

	/** A SOAP fault whose detail was read into the application exception userException (null when none was). */
	public WebServicesFault(String message, Exception userException) {
		super(message);
		this.userException = userException;
	}

	public static WebServicesFault makeFault(Exception e) {
		return e instanceof WebServicesFault ? (WebServicesFault) e : new WebServicesFault(e.toString(), (Throwable) e);
	}

	/**
	 * The application exception the fault detail described, or null.
	 */
	public Exception getUserException() {
		return userException;
	}
}
