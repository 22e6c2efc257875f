package com.ibm.itso.sal404.common.util;

import java.util.UUID;

/**
 * Makes the keys of rows whose key the application chooses (news items, bids).
 */
public class KeyGenerator {

	/**
	 * Returns a new unique key of 36 characters.
	 */
	public String getKeyString() {
		return UUID.randomUUID().toString();
	}
}
