/*
 * Remote interface declaring an echoIt method matching Echo's signature.
 */
package com.ibm.itso.sab404r.listings.manager;

public interface Echo_SEI extends java.rmi.Remote {
    public java.lang.String echoIt(java.lang.String aInput);
}
