// Stand-in for IBM's relational resource adapter for the CMP runtime. This runtime calls the function sets
// directly on a JDBC connection, so the adapter carries nothing.
package com.ibm.ws.rsadapter.cci;

import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;

public class WSRelationalRAAdapter implements EJBToRAAdapter {

	public static EJBToRAAdapter createAdapter() {
		return new WSRelationalRAAdapter();
	}
}
