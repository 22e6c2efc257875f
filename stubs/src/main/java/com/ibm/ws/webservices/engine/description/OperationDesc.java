// Stand-in for IBM's web-services engine: the description of one operation (wrapper element, parameters, return, faults).
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

import com.ibm.ws.webservices.engine.enum_.Style;
import com.ibm.ws.webservices.engine.enum_.Use;

/**
 * In this stub setOption, setStyle and setUse ignore their arguments and soapAction is dropped;
 * the engine's class keeps them.
 */
public class OperationDesc {

	private final String name;
	private final QName elementQName;
	private final ParameterDesc[] parameters;
	private final ParameterDesc returnDesc;
	private final FaultDesc[] faults;

	public OperationDesc(String name, QName elementQName, ParameterDesc[] parameters, ParameterDesc returnDesc,
			FaultDesc[] faults, String soapAction) {
		this.name = name;
		this.elementQName = elementQName;
		this.parameters = parameters;
		this.returnDesc = returnDesc;
		this.faults = faults;
	}

	public String getName() {
		return name;
	}

	/**
	 * The request wrapper element.
	 */
	public QName getElementQName() {
		return elementQName;
	}

	public ParameterDesc[] getParameters() {
		return parameters;
	}

	public ParameterDesc getReturnDesc() {
		return returnDesc;
	}

	public FaultDesc[] getFaults() {
		return faults;
	}

	public void setOption(String key, Object value) {
	}

	public void setStyle(Style style) {
	}

	public void setUse(Use use) {
	}
}
