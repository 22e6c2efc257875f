/*
 * Primary key holding one Integer id. Equality and hash use only that id.
 */
package com.ibm.itso.sal404;

import java.io.Serializable;

public class sal404_News_itmKey implements Serializable
{
   static final long serialVersionUID = 3206093459760846163L;
	public Integer news_itm_id;

   public sal404_News_itmKey() {
      super();
   }
   public sal404_News_itmKey(java.lang.Integer news_itm_id) {
      this.news_itm_id = news_itm_id;
   }
   public boolean equals(Object otherKey) {
      if (otherKey instanceof sal404_News_itmKey) {
		  sal404_News_itmKey o = (sal404_News_itmKey) otherKey;
         // Integer.equals compares values, so keys built from two separate Integer objects both
         // holding 5 are equal.
         return news_itm_id.equals(o.news_itm_id);
      }
      else
         return false;
   }
   public int hashCode() {
      return news_itm_id.hashCode();
   }
}
