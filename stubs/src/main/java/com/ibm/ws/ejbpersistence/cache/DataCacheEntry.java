// Stand-in for IBM's CMP data cache entry: the base of the generated entries that hold a bean's persistent
// fields.
package com.ibm.ws.ejbpersistence.cache;

public class DataCacheEntry {
}
