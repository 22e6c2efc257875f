/*
 * A mutable bean with a no-argument constructor and setters for strutsMessage and severityLevel.
 * ApplicationException_Helper builds its metadata for this class and creates instances through
 * createProxy.
 */
package com.ibm.itso.sal404.common.exception;

public class ApplicationException_DeserProxy extends Exception {
    
    private java.lang.String strutsMessage;
    private int severityLevel;

    public java.lang.String getStrutsMessage() {
        return strutsMessage;
    }

    public void setStrutsMessage(java.lang.String strutsMessage) {
        this.strutsMessage = strutsMessage;
    }

    public int getSeverityLevel() {
        return severityLevel;
    }

    public void setSeverityLevel(int severityLevel) {
        this.severityLevel = severityLevel;
    }
    
    public ApplicationException_DeserProxy() {
        super();
    }

    /**
     * A severityLevel that was never set converts as 0, which differs from
     * ApplicationException.FATAL_ERROR (1). A strutsMessage that was never set converts as null.
     */
    public Object convert() {
        return new ApplicationException(getStrutsMessage(), getSeverityLevel());
    }

}
