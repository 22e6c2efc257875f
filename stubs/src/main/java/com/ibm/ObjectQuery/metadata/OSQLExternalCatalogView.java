// Stand-in for IBM's query catalog entry mapping a bean type onto a table by a select (see OSQLExternalCatalogEntry).
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogView extends OSQLExternalCatalogEntry {

	public OSQLExternalCatalogView(String schema, String name, String alias, String[] arg3, String[] arg4,
			String selectText, Object arg6, String[] arg7, int arg8, Object arg9) {
	}
}
