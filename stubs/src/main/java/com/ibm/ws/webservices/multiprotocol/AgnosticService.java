// Stand-in for IBM's web-services engine: the base of the generated service locators; makes the SOAP binding stub of
// a port. Dynamic calls (javax.xml.rpc.Call) are not supported.
package com.ibm.ws.webservices.multiprotocol;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

public abstract class AgnosticService implements javax.xml.rpc.Service {

	private static final String SOAP_BINDING = "http://schemas.xmlsoap.org/wsdl/soap/";

	protected ServiceContext context;
	private QName serviceName;

	public AgnosticService(QName serviceName) {
		this.serviceName = serviceName;
		this.context = new ServiceContext();
	}

	public AgnosticService(ServiceContext context) {
		this.context = context;
	}

	public QName getServiceName() {
		return serviceName;
	}

	/**
	 * Makes the stub class of a SOAP port for the address, through its (URL, Service) constructor.
	 */
	protected Object getStub(String portName, String bindingNamespace, Class serviceEndpointInterface,
			String stubClassName, String address) throws ServiceException {
		if (!SOAP_BINDING.equals(bindingNamespace)) {
			throw new ServiceException("Port " + portName + " has no SOAP binding: " + bindingNamespace);
		}
		try {
			Class stub = Class.forName(stubClassName, true, serviceEndpointInterface.getClassLoader());
			return stub.getConstructor(URL.class, javax.xml.rpc.Service.class).newInstance(new URL(address), null);
		} catch (Exception e) {
			throw new ServiceException("Cannot create the stub of port " + portName, e);
		}
	}

	/**
	 * Each createCall overload ends here, so no Call is ever made and a ServiceException comes
	 * instead, unlike javax.xml.rpc.Service, whose createCall is meant to return a Call for
	 * dynamic invocation.
	 */
	public Call createCall(QName portName, String operationName, String inputMessageName) throws ServiceException {
		throw new ServiceException("Dynamic calls are not supported; use the generated stub of port " + portName);
	}

	public Call createCall() throws ServiceException {
		return createCall(null, null, null);
	}

	public Call createCall(QName portName) throws ServiceException {
		return createCall(portName, null, null);
	}

	public Call createCall(QName portName, String operationName) throws ServiceException {
		return createCall(portName, operationName, null);
	}

	public Call createCall(QName portName, QName operationName) throws ServiceException {
		return createCall(portName, operationName.getLocalPart(), null);
	}

	/**
	 * This gives a fixed null, where javax.xml.rpc.Service is meant to return the location of the
	 * service's WSDL document.
	 */
	public URL getWSDLDocumentLocation() {
		return null;
	}

	public TypeMappingRegistry getTypeMappingRegistry() {
		throw new UnsupportedOperationException("The type mappings are held by each stub");
	}

	public HandlerRegistry getHandlerRegistry() {
		throw new UnsupportedOperationException("Handlers are not supported");
	}
}
