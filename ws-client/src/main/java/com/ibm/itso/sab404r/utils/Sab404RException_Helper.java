/*
 * Holds one static TypeDesc shared by every serializer and deserializer made for Sab404RException.
 * The static initializer builds it once, when the class loads. It keys the metadata to
 * Sab404RException_DeserProxy rather than to the exception, and it adds two element fields in
 * order: message as xsd:string and wrappedException as xsd:anyType. getSerializer and
 * getDeserializer never read mechType, and both create a new object on every call.
 */
package com.ibm.itso.sab404r.utils;

/**
 * Type metadata
 */
public class Sab404RException_Helper {
    // Type metadata
    private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc;
    
    /**
     * Constructor
     */
    public Sab404RException_Helper() {
    }

    /**
     * Returns the same shared instance every time, so a change made by any caller affects every
     * serializer and deserializer built afterwards.
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Passes the Java class and XML type straight through and binds the new serializer to the
     * shared metadata.
     */
    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  com.ibm.itso.sab404r.utils.Sab404RException_Ser(
            _javaType, _xmlType, typeDesc);
    }

    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  com.ibm.itso.sab404r.utils.Sab404RException_Deser(
            _javaType, _xmlType, typeDesc);
    }

    static {
        // for type: Sab404RException

        // The metadata describes the proxy that decoding fills.
        typeDesc = new  com.ibm.ws.webservices.engine.description.TypeDesc(com.ibm.itso.sab404r.utils.Sab404RException_DeserProxy.class);
        typeDesc.setOption("buildNum","cf10515.05");
        
        
        // Element(s)
        
        com.ibm.ws.webservices.engine.description.FieldDesc message_fd = new  com.ibm.ws.webservices.engine.description.ElementDesc();
        // The field names match the proxy's property names, message and wrappedException, so they
        // must change together with that class.
        message_fd.setFieldName("message");
        message_fd.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("","message"));
        message_fd.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"));
        typeDesc.addFieldDesc(message_fd);
        com.ibm.ws.webservices.engine.description.FieldDesc wrappedException_fd = new  com.ibm.ws.webservices.engine.description.ElementDesc();
        wrappedException_fd.setFieldName("wrappedException");
        wrappedException_fd.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("","wrappedException"));
        // Declared as xsd:anyType, in line with the Object type of the wrappedException property.
        wrappedException_fd.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema","anyType"));
        typeDesc.addFieldDesc(wrappedException_fd);
    }

    /**
     * Returns new proxy instance
     */
    public static Object createProxy() {
        // Each call returns a new, empty proxy whose fields start as null.
        return new com.ibm.itso.sab404r.utils.Sab404RException_DeserProxy();
    }

}
