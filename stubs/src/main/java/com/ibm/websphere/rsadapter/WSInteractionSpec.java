// Stand-in for IBM's relational interaction spec: names the function of a data access function set to run.
package com.ibm.websphere.rsadapter;

import javax.resource.cci.Record;

public interface WSInteractionSpec {

	String getFunctionName();

	/** The record as it was read, for optimistic concurrency checks. */
	Record getOldRecord();
}
