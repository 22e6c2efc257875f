/*
 * A remote interface for news items: list them all, add one, or fetch one by its id. Each method
 * declares RemoteException for transport failures and ApplicationException for application-level
 * failures.
 */
package com.ibm.itso.sal404.news;

import java.util.Vector;

public interface NewsManager extends java.rmi.Remote {
    /**
     * Returns a raw Vector, so this signature does not fix the element type.
     */
    public Vector viewWSNewsItem() throws java.rmi.RemoteException, com.ibm.itso.sal404.common.exception.ApplicationException;

    public void addWSNewsItem(com.ibm.itso.sal404.news.dto.WSNewsItemDTO wsNewsItem) throws java.rmi.RemoteException, com.ibm.itso.sal404.common.exception.ApplicationException;

    public com.ibm.itso.sal404.news.dto.WSNewsItemDTO viewWSNewsItemDetails(java.lang.String wsNewsItemId) throws java.rmi.RemoteException, com.ibm.itso.sal404.common.exception.ApplicationException;
}
