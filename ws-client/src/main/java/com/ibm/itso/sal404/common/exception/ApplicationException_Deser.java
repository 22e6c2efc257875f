/*
 * A bean deserializer for ApplicationException with no behaviour of its own.
 * ApplicationException_Helper creates it with metadata keyed to the proxy class.
 */
package com.ibm.itso.sal404.common.exception;

public class ApplicationException_Deser extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {
    /**
     * Constructor
     */
    public ApplicationException_Deser(
           java.lang.Class _javaType, javax.xml.namespace.QName _xmlType, com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }
}
