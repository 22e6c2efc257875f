// Stand-in for IBM's query catalog entry, the base of the catalog metadata a CMP adaptor binding describes.
// The query engine that reads this metadata is not part of the stand-in (nothing in the project queries
// beans by it), so the entries are plain values that nothing reads back.
package com.ibm.ObjectQuery.metadata;

public abstract class OSQLExternalCatalogEntry {
}
