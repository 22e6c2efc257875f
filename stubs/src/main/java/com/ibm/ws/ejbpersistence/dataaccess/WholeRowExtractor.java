// Stand-in for IBM's CMP extractor of whole rows: a row holds one bean, so it hands the row to the bean's
// extractor.
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class WholeRowExtractor implements EJBExtractor {

	private EJBExtractor extractor;

	public WholeRowExtractor(EJBExtractor extractor) {
		this.extractor = extractor;
	}

	public DataCacheEntry extractData(RawBeanData dataRow)
			throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		return extractor.extractData(dataRow);
	}

	public Object extractPrimaryKey(RawBeanData dataRow)
			throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
		return extractor.extractPrimaryKey(dataRow);
	}

	public DataCacheEntry createDataCacheEntry() {
		return extractor.createDataCacheEntry();
	}
}
