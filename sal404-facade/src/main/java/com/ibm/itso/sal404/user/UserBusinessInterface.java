/*
 * Single createUser contract implemented by the delegate, session bean and local view.
 */
package com.ibm.itso.sal404.user;

import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

public interface UserBusinessInterface {
	public void createUser(UserDetailsDTO userDetails);
}
