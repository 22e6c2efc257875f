package com.ibm.itso.sab404r.listings.dto;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;

/**
 * Bean deserializer for ListingDTO in the WebSphere web services engine. It maps five unqualified
 * child elements onto the bean's setters.
 */
public class ListingDTO_Deser extends BeanDeserializer {
    /**
     * Constructor
     */
    public ListingDTO_Deser(
           Class         javaType,
           javax.xml.namespace.QName       xmlType,
           TypeDesc             typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * The setters below cast this.value to ListingDTO, so the value must be created before any
     * element is applied.
     */
    public void createValue() {
        value = new ListingDTO();
    }

    /**
     * The checks below compare with ==, not equals. An incoming QName only matches if it is the
     * same instance these constants hold, as created through QNameTable. The empty namespace means
     * the elements are unqualified.
     */
    private static final javax.xml.namespace.QName QName_0_28 = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "listingAddress");
    private static final javax.xml.namespace.QName QName_0_27 = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "listingAgent");
    private static final javax.xml.namespace.QName QName_0_31 = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "listingPrice");
    private static final javax.xml.namespace.QName QName_0_29 = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "listingDescription");
    private static final javax.xml.namespace.QName QName_0_30 = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("", "listingId");
    /**
     * Check whether the given QName matches the given javaType,
     * and if so, deserialize the value from a String and call the 
     * setter method.
     *
     * @param qName - the element name QName
     * @param value - the String value
     * @return  boolean flag whether it's done
     */
    protected boolean tryElementSetFromString(
          javax.xml.namespace.QName qName, 
          String value) {
        // Returns true once a field is set. False tells the caller this element matched nothing
        // here.
        if (qName == QName_0_27) {
            ((ListingDTO)this.value).setListingAgent((java.lang.String)
                    value);
            return true;
        }
        else if (qName == QName_0_28) {
            ((ListingDTO)this.value).setListingAddress((java.lang.String)
                    value);
            return true;
        }
        else if (qName == QName_0_29) {
            ((ListingDTO)this.value).setListingDescription((java.lang.String)
                    value);
            return true;
        }
        else if (qName == QName_0_30) {
            ((ListingDTO)this.value).setListingId(SimpleDeserializer.parseint(value));
            return true;
        }
        else if (qName == QName_0_31) {
            ((ListingDTO)this.value).setListingPrice((java.math.BigDecimal)
                    SimpleDeserializer.parseBigDecimal(value));
            return true;
        }
        return false;
    }
    /**
     * Check whether the given QName matches the given javaType,
     * and if so, deserialize the value from a String/Object and call
     * the setter method.
     *
     * @param qName - the attribute name QName
     * @param value - the String/Object value
     * @return  boolean flag whether it's done
     */
    protected boolean tryAttributeSetFromString(
          javax.xml.namespace.QName qName, 
          String value) {
        // ListingDTO takes no attributes, so every attribute is declined.
        return false;
    }
    /**
     * Check whether the given QName matches the given javaType,
     * and if so, deserialize the value from a String/Object and call
     * the setter method.
     *
     * @param qName - the element name QName
     * @param value - the String/Object value
     * @return  boolean flag whether it's done and the value
     */
    protected boolean tryElementSetFromObject(
          javax.xml.namespace.QName qName, 
          Object value) {
        // A null object is accepted for any element and leaves the field untouched. Any non-null
        // object is declined.
        if (value == null) {
            
            return true;
        }
        return false;
    }

    protected boolean tryElementSetFromList(javax.xml.namespace.QName qName,
                                            java.util.List value) {
        // No field is list-valued, so lists are always declined.
        return false;
    }

}
