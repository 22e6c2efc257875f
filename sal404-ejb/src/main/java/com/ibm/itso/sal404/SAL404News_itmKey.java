/*
 * Primary key for a news item, holding one String id. Both equality and hash use only that id.
 */
package com.ibm.itso.sal404;

import java.io.Serializable;

public class SAL404News_itmKey implements Serializable 
{
	/**
	 * The serialization id is fixed, so a serialized key keeps a stable class version.
	 */
	static final long serialVersionUID = 3206093459760846163L;
	public String news_itm_id;

	public SAL404News_itmKey() {
		super();
	}
	public SAL404News_itmKey(java.lang.String news_itm_id) {
		this.news_itm_id = news_itm_id;
	}
	public boolean equals(Object otherKey) {
		if (otherKey instanceof SAL404News_itmKey) {
			SAL404News_itmKey o = (SAL404News_itmKey) otherKey;
			// Two keys built separately from "n1" compare equal and hash alike, because both
			// checks use only the id.
			return news_itm_id.equals(o.news_itm_id);
		}
		else
			return false;
	}
	public int hashCode() {
		return news_itm_id.hashCode();
	}
}
