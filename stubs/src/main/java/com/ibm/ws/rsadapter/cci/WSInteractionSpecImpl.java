// Stand-in for IBM's relational interaction spec: the function set class and the function to run in it.
package com.ibm.ws.rsadapter.cci;

import com.ibm.websphere.rsadapter.WSInteractionSpec;

import javax.resource.cci.Record;

public class WSInteractionSpecImpl implements WSInteractionSpec {

	private String functionSetName;
	private String functionName;

	public String getFunctionSetName() {
		return functionSetName;
	}

	public void setFunctionSetName(String functionSetName) {
		this.functionSetName = functionSetName;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	/** This runtime does no optimistic concurrency checks, so it keeps no old record. */
	public Record getOldRecord() {
		return null;
	}
}
