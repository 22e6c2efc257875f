// Stand-in for IBM's column definition of a query catalog type (see OSQLExternalCatalogEntry).
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalColumnDef {

	public OSQLExternalColumnDef(String name, String arg1, int arg2, String arg3, int arg4, boolean arg5, int type,
			int length, int arg8, boolean arg9, int arg10, int arg11, int arg12, boolean arg13) {
	}
}
