package com.ibm.itso.sal404.common.exception;

/**
 * Application-level failure.
 */
public class ApplicationException extends java.lang.Exception{
    /**
     * Severity level of a failure the application cannot go on from.
     */
    public static final int FATAL_ERROR = 1;
    /**
     * Message associated with struts message bundle.
     */
    private java.lang.String strutsMessage;
    /**
     * Severity level associated with message.
     */
    private int severityLevel;
    
    /**
     * The superclass message is never set, so getMessage() returns null. The text travels in
     * strutsMessage.
     */
    public ApplicationException (java.lang.String strutsMessage, int severityLevel) {
        this.strutsMessage=strutsMessage;
        this.severityLevel=severityLevel;
    }

    public ApplicationException() {
    }

    public ApplicationException(java.lang.String strutsMessage) {
        this.strutsMessage=strutsMessage;
    }

    public java.lang.String getStrutsMessage() {
        return strutsMessage;
    }
    
    public int getSeverityLevel() {
        return severityLevel;
    }

    public void setStrutsMessage(java.lang.String strutsMessage) {
        this.strutsMessage=strutsMessage;
    }

    public void setSeverityLevel(int severityLevel) {
        this.severityLevel=severityLevel;
    }
}
