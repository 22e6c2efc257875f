/*
 * Local EJB view of the facade, exposing only the createUser operation.
 */
package com.ibm.itso.sal404.user;

public interface UserFacadeLocal extends UserBusinessInterface,
		javax.ejb.EJBLocalObject {
}
