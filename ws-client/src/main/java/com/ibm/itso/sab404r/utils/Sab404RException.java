/*
 * A checked exception that carries its own message text and an arbitrary wrapped object.
 * getMessage returns this class's own field rather than the message stored in the Exception
 * superclass.
 */
package com.ibm.itso.sab404r.utils;

public class Sab404RException extends java.lang.Exception{

    
    private java.lang.String message;
    private Object  wrappedException;
    
    public Sab404RException (java.lang.String message, Object  wrappedException) {
        this.message=message;
        this.wrappedException=wrappedException;
    }
    public java.lang.String getMessage() {
        return message;
    }

    
    public Object  getWrappedException() {
        return wrappedException;
    }
}
