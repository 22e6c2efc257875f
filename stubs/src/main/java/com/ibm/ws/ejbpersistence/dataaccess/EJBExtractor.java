// Stand-in for IBM's CMP extractor: turns a row read by a finder into a bean's data cache entry and key.
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public interface EJBExtractor {

	DataCacheEntry extractData(RawBeanData dataRow)
			throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError;

	Object extractPrimaryKey(RawBeanData dataRow)
			throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError;

	/** A new, empty data cache entry of the bean. */
	DataCacheEntry createDataCacheEntry();
}
