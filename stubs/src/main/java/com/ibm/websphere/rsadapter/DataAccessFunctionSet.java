// Stand-in for IBM's data access function set: the generated SQL of a CMP bean, run by function name.
package com.ibm.websphere.rsadapter;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public interface DataAccessFunctionSet {

	/** Runs the function the spec names with the input record on the connection (a java.sql.Connection). */
	Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection) throws ResourceException;
}
