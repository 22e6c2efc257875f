/*
 * A bean with a no-argument constructor and a setter for each of the two properties that
 * Sab404RException_Helper lists in its metadata. Sab404RException_Helper builds its metadata for
 * this class and creates instances through createProxy.
 */
package com.ibm.itso.sab404r.utils;

public class Sab404RException_DeserProxy extends Exception {
    
    /**
     * The exception message.
     */
    private java.lang.String message;
    private java.lang.Object wrappedException;

    public java.lang.String getMessage() {
        return message;
    }

    public void setMessage(java.lang.String message) {
        this.message = message;
    }

    public Object getWrappedException() {
        return wrappedException;
    }

    public void setWrappedException(Object wrappedException) {
        this.wrappedException = wrappedException;
    }
    
    public Sab404RException_DeserProxy() {
        super();
    }

    /**
     * Builds the exception from whatever the fields hold at the time of the call, so a property
     * that was never set passes through as null.
     */
    public Object convert() { 
        return new Sab404RException(getMessage(), getWrappedException()); 
    }

}
