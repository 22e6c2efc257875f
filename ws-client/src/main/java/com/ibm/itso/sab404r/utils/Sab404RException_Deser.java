/*
 * A bean deserializer for Sab404RException that adds nothing to its superclass.
 * Sab404RException_Helper creates it with type metadata keyed to the proxy class.
 */
package com.ibm.itso.sab404r.utils;

/**
 * Custom Deserializer Class
 */
public class Sab404RException_Deser extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {
    /**
     * Constructor
     */
    public Sab404RException_Deser(
           java.lang.Class _javaType, javax.xml.namespace.QName _xmlType, com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }
}
