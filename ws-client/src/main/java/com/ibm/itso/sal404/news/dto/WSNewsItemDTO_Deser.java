package com.ibm.itso.sal404.news.dto;

/**
 * Deserializer for WSNewsItemDTO that maps unqualified child elements onto the bean's setters; it
 * handles no attributes, objects or lists.
 */
public class WSNewsItemDTO_Deser extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {
    /**
     * Constructor
     *
     * Inits superclass properly.
     *
     */
    public WSNewsItemDTO_Deser(
            java.lang.Class javaType, 
            javax.xml.namespace.QName xmlType, 
            com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Bean creator for the WSNewsItemDTO object
     */
    public void createValue() {
        // Must run before any try method, since each one casts value to WSNewsItemDTO.
        value = new com.ibm.itso.sal404.news.dto.WSNewsItemDTO();
    }


    /**
     * Tries to set a "simple" property, i.e. a direct child element containing text.
     *
     * @param qName The element QName
     * @param strValue The String value 
     *
     * @return returns true if the value was "consumed"
     */
    protected boolean tryElementSetFromString(javax.xml.namespace.QName qName, String strValue) {
    
        // Matching uses reference identity (==), not equals(), so a QName that is equal in value
        // but a different instance falls through and the method returns false.
        if (qName == ID_QNAME) {
            ((com.ibm.itso.sal404.news.dto.WSNewsItemDTO)value).setId(strValue);
            return true;
        }
    
        if (qName == TITLE_QNAME) {
            ((com.ibm.itso.sal404.news.dto.WSNewsItemDTO)value).setTitle(strValue);
            return true;
        }
    
        if (qName == DATE_STRING_QNAME) {
            ((com.ibm.itso.sal404.news.dto.WSNewsItemDTO)value).setDateString(strValue);
            return true;
        }
    
        if (qName == AUTHOR_QNAME) {
            ((com.ibm.itso.sal404.news.dto.WSNewsItemDTO)value).setAuthor(strValue);
            return true;
        }
    
        if (qName == BODY_QNAME) {
            ((com.ibm.itso.sal404.news.dto.WSNewsItemDTO)value).setBody(strValue);
            return true;
        }
    
        // delete is the only non-String field; its text goes through parseboolean before the
        // setter is called.
        if (qName == DELETE_QNAME) {
            ((com.ibm.itso.sal404.news.dto.WSNewsItemDTO)value).setDelete(com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer.parseboolean(strValue));
            return true;
        }
    
        // False leaves the element unconsumed, including any name not listed above.
        return false;
    }

    /**
     * Tries to set an attribute
     *
     * @param qName The QName of the attribute
     * @param strValue The String value
     *
     * @return returns true if the attribute was "consumed"
     */
    protected boolean tryAttributeSetFromString(javax.xml.namespace.QName qName, String strValue) {
        // No attributes are mapped, so every attribute is left unconsumed.
        return false;
    }

    /**
     * Tries to set a sub-element from an incoming Object.
     *
     * @param qName The element QName
     * @param objValue Incoming deserialized Object value
     *
     * @return returns true if the value was "consumed"
     */
    protected boolean tryElementSetFromObject(javax.xml.namespace.QName qName, Object objValue) {
        // if value==null, stop deserialization of this element
        if (objValue == null) return true;
    
        // Only a null object is consumed; every non-null object returns false because all fields
        // are set from text.
        return false;
    }
    /**
     * List values are never consumed.
     */
    protected boolean tryElementSetFromList(javax.xml.namespace.QName qName, java.util.List listValue) {
        return false;
    }

    // Static QNames for sub-elements
    private static final javax.xml.namespace.QName BODY_QNAME =
           com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "body");

    /**
     * All element names use the empty namespace, so only unqualified child elements match.
     */
    private static final javax.xml.namespace.QName AUTHOR_QNAME =
           com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "author");

    private static final javax.xml.namespace.QName DATE_STRING_QNAME =
           com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "dateString");

    private static final javax.xml.namespace.QName DELETE_QNAME =
           com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "delete");

    private static final javax.xml.namespace.QName TITLE_QNAME =
           com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "title");

    private static final javax.xml.namespace.QName ID_QNAME =
           com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "id");

}
