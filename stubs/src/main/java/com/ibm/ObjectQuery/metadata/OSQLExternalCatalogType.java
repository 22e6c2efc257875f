// Stand-in for IBM's query catalog entry of a table or bean type with its columns (see OSQLExternalCatalogEntry).
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogType extends OSQLExternalCatalogEntry {

	public OSQLExternalCatalogType(String schema, String name, String className, OSQLExternalColumnDef[] columns,
			String[] keyColumns) {
	}
}
