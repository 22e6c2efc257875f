// Stand-in for IBM's web-services engine: the settings of one call (operation, SOAPAction, properties, type mapping),
// primed once per operation by a stub and cloned for every call.
package com.ibm.ws.webservices.engine;

import java.util.HashMap;

import com.ibm.ws.webservices.engine.client.Service;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;

public class MessageContext implements Cloneable {

	private OperationDesc operation;
	private boolean useSOAPAction;
	private String soapActionURI;
	private TypeMappingImpl typeMapping;
	private HashMap<String, Object> properties = new HashMap<String, Object>();

	/**
	 * This stub ignores the engine argument, and setEncodingStyle drops its value; the engine's
	 * own MessageContext keeps both.
	 */
	public MessageContext(Service engine) {
	}

	public OperationDesc getOperation() {
		return operation;
	}

	public void setOperation(OperationDesc operation) {
		this.operation = operation;
	}

	public boolean getUseSOAPAction() {
		return useSOAPAction;
	}

	public void setUseSOAPAction(boolean useSOAPAction) {
		this.useSOAPAction = useSOAPAction;
	}

	public String getSOAPActionURI() {
		return soapActionURI;
	}

	public void setSOAPActionURI(String soapActionURI) {
		this.soapActionURI = soapActionURI;
	}

	public void setEncodingStyle(String encodingStyle) {
	}

	public TypeMappingImpl getTypeMapping() {
		return typeMapping;
	}

	public void setTypeMapping(TypeMappingImpl typeMapping) {
		this.typeMapping = typeMapping;
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	public Object clone() throws CloneNotSupportedException {
		MessageContext copy = (MessageContext) super.clone();
		copy.properties = new HashMap<String, Object>(properties);
		return copy;
	}
}
