/*
 * Remote interface for one operation that sends a string and returns a string.
 */
package com.ibm.itso.sab404r.listings.manager;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Echo extends Remote {
    public String echoIt(String in) throws RemoteException;
}
