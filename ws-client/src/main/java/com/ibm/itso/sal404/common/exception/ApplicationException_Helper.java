/*
 * Holds the static TypeDesc shared by every serializer and deserializer made for
 * ApplicationException, and hands out a new one of each on request. The static initializer builds
 * the metadata once, when the class loads. It keys the metadata to ApplicationException_DeserProxy
 * and adds two element fields in order: strutsMessage as xsd:string and severityLevel as xsd:int.
 * The mechType argument of the factory methods is never read, and createProxy returns a fresh
 * empty proxy on every call.
 */
package com.ibm.itso.sal404.common.exception;

public class ApplicationException_Helper {
    // Type metadata
    private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc;
    
    /**
     * Constructor
     */
    public ApplicationException_Helper() {
    }

    /**
     * Returns the one shared instance, so any change to it affects every serializer and
     * deserializer created afterwards.
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  com.ibm.itso.sal404.common.exception.ApplicationException_Ser(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Each call allocates a new ApplicationException_Deser, which is bound to the shared metadata.
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  com.ibm.itso.sal404.common.exception.ApplicationException_Deser(
            _javaType, _xmlType, typeDesc);
    }

    static {
        // for type: ApplicationException

        typeDesc = new  com.ibm.ws.webservices.engine.description.TypeDesc(com.ibm.itso.sal404.common.exception.ApplicationException_DeserProxy.class);
        typeDesc.setOption("buildNum","cf10515.05");
        
        
        // Element(s)
        
        com.ibm.ws.webservices.engine.description.FieldDesc strutsMessage_fd = new  com.ibm.ws.webservices.engine.description.ElementDesc();
        // These field names match the proxy's properties, so renaming either property means
        // changing the matching entry here.
        strutsMessage_fd.setFieldName("strutsMessage");
        strutsMessage_fd.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("","strutsMessage"));
        strutsMessage_fd.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string"));
        typeDesc.addFieldDesc(strutsMessage_fd);
        com.ibm.ws.webservices.engine.description.FieldDesc severityLevel_fd = new  com.ibm.ws.webservices.engine.description.ElementDesc();
        severityLevel_fd.setFieldName("severityLevel");
        severityLevel_fd.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("","severityLevel"));
        // Declared as xsd:int to match the primitive int property. ApplicationException_Ser boxes
        // the value into an Integer before writing it.
        severityLevel_fd.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema","int"));
        typeDesc.addFieldDesc(severityLevel_fd);
    }

    /**
     * Returns new proxy instance
     */
    public static Object createProxy() {
        return new com.ibm.itso.sal404.common.exception.ApplicationException_DeserProxy();
    }

}
