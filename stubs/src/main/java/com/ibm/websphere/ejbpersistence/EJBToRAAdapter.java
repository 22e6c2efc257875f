// Stand-in for IBM's adapter between the CMP runtime and a resource adapter (the type the adaptor binding returns).
package com.ibm.websphere.ejbpersistence;

public interface EJBToRAAdapter {
}
