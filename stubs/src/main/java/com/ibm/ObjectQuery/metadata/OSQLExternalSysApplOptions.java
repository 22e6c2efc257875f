// Stand-in for IBM's query catalog entry of application options (see OSQLExternalCatalogEntry).
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalSysApplOptions extends OSQLExternalCatalogEntry {

	public OSQLExternalSysApplOptions(int options, boolean arg1) {
	}
}
