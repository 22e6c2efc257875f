// Stand-in for IBM's SDO JDBC mediator (com.ibm.websphere.sdo.mediator): the mediator's calls.
package com.ibm.websphere.sdo.mediator;

import com.ibm.websphere.sdo.mediator.exception.MediatorException;

import commonj.sdo.DataObject;

/**
 * Reads rows of one table into an SDO data graph and writes the changes made to that graph back.
 */
public interface JDBCMediator {

	/** The graph of all rows the metadata selects; its root's property 0 lists the rows. */
	DataObject getGraph() throws MediatorException;

	/** The same, with the filter parameters taken from a getParameterDataObject() object. */
	DataObject getGraph(DataObject parameters) throws MediatorException;

	/** An empty object with one property per filter parameter of the metadata. */
	DataObject getParameterDataObject() throws MediatorException;

	/** Updates, by key, the rows changed in the graph of root, and commits. */
	void applyChanges(DataObject root) throws MediatorException;
}
