// Stand-in for IBM's web-services engine: the client engine a stub gets its engine and connection from; the
// connection is the endpoint URL itself.
package com.ibm.ws.webservices.engine.client;

import java.net.URL;
import java.rmi.Remote;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

import com.ibm.ws.webservices.multiprotocol.AgnosticService;

public class Service extends AgnosticService {

	public Service() {
		super((QName) null);
	}

	public Service getEngine() {
		return this;
	}

	public URL getConnection(URL endpoint) {
		return endpoint;
	}

	public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
		throw new ServiceException("This engine service has no ports; use a generated locator");
	}

	public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
		return getPort(null, serviceEndpointInterface);
	}

	public Call[] getCalls(QName portName) throws ServiceException {
		return new Call[] {createCall(portName)};
	}

	public Iterator getPorts() throws ServiceException {
		return java.util.Collections.emptyIterator();
	}
}
