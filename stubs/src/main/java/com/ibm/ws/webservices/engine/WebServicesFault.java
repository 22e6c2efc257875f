// Stand-in for IBM's web-services engine: a failed call (SOAP fault, transport or encoding error); carries the
// application exception that a fault detail was read into.
package com.ibm.ws.webservices.engine;

import java.rmi.RemoteException;

public class WebServicesFault extends RemoteException {

	private Exception userException;

	public WebServicesFault(String message) {
		super(message);
	}

	public WebServicesFault(String message, Throwable cause) {
		super(message, cause);
	}

	public WebServicesFault(String message, Exception userException) {
		super(message);
		this.userException = userException;
	}

	public static WebServicesFault makeFault(Exception e) {
		return e instanceof WebServicesFault ? (WebServicesFault) e : new WebServicesFault(e.toString(), e);
	}

	/**
	 * The application exception the fault detail described, or null.
	 */
	public Exception getUserException() {
		return userException;
	}
}
