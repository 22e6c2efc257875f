// Stand-in for IBM's CMP data access spec: one function of a function set and, for finders, the extractor
// of its rows.
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

public class EJBDataAccessSpec {

	private WSInteractionSpecImpl interactionSpec;
	private EJBExtractor extractor;

	public WSInteractionSpecImpl getInteractionSpec() {
		return interactionSpec;
	}

	public void setInteractionSpec(WSInteractionSpecImpl interactionSpec) {
		this.interactionSpec = interactionSpec;
	}

	public EJBExtractor getExtractor() {
		return extractor;
	}

	public void setExtractor(EJBExtractor extractor) {
		this.extractor = extractor;
	}

	// The attributes below guide the real runtime's choice between specs and its query engine. This runtime
	// picks a spec by its function name, so it keeps none of them.

	public void setSpecName(String specName) {
	}

	public void setInputRecordName(String inputRecordName) {
	}

	public void setOptimistic(boolean optimistic) {
	}

	public void setType(int type) {
	}

	public void setQueryScope(String[] queryScope) {
	}

	public void setReadAccess(boolean readAccess) {
	}

	public void setAllowDuplicates(boolean allowDuplicates) {
	}

	public void setContainsDuplicates(boolean containsDuplicates) {
	}

	public void setSingleResult(boolean singleResult) {
	}
}
