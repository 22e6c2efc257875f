// Stand-in for IBM's query catalog entry naming a table (see OSQLExternalCatalogEntry).
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogRDBAlias extends OSQLExternalCatalogEntry {

	public OSQLExternalCatalogRDBAlias(String schema, String name, String database, String table, String type,
			int arg5, int arg6, int arg7) {
	}
}
