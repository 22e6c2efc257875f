// Stand-in for IBM's web-services engine: a call on a stub that has no endpoint address.
package com.ibm.ws.webservices.engine;

public class NoEndPointException extends WebServicesFault {

	public NoEndPointException() {
		super("No endpoint address is set");
	}
}
