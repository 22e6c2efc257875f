/*
 * Writes an ApplicationException as one XML element whose children are strutsMessage and then
 * severityLevel, always in that order. serialize opens the element with the attributes from
 * addAttributes, lets addElements write the children, and then closes it. addAttributes adds
 * nothing and returns the caller's attributes as given. The QNames for the child names and schema
 * types are static constants, so they are created once and reused for every value written.
 */
package com.ibm.itso.sal404.common.exception;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ApplicationException_Ser extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer {
    
    private static final javax.xml.namespace.QName severityLevelQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("","severityLevel");
    private static final javax.xml.namespace.QName strutsMessageQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("","strutsMessage");
    private static final javax.xml.namespace.QName intQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema","int");
    private static final javax.xml.namespace.QName stringQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string");
    
    
    /**
     * Constructor
     */
    public ApplicationException_Ser(
           Class _javaType, javax.xml.namespace.QName _xmlType, com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    /**
     * Main point of control for serialization
     */
    public void serialize(javax.xml.namespace.QName name, Attributes attrs,
                          java.lang.Object value, SerializationContext context)
        throws java.io.IOException 
    {
        // Opening the element first is what makes the children written by addElements nest inside
        // it, and endElement must come last.
        context.startElement(name, addAttributes(attrs, value, context));
        addElements(value, context);
        context.endElement();
    }

    /**
     * Called by serialize to add attributes
     */
    protected Attributes addAttributes(Attributes attrs,
                                       java.lang.Object value,
                                       SerializationContext context) throws java.io.IOException 
    {
        return attrs;
    }

    /**
     * Called by serialize to add elements
     */
    protected void addElements(java.lang.Object value, SerializationContext context) throws java.io.IOException 
    {
        // The cast throws ClassCastException when the value is not an ApplicationException.
        ApplicationException bean = (ApplicationException) value;
        QName propQName;
        Object propValue;
        
        propQName = ApplicationException_Ser.strutsMessageQName;
        propValue = bean.getStrutsMessage();
        // A non-null message, when the context is not sending xsi:type, becomes a plain text
        // element. A null message, or any message when types are sent, goes through serializeChild
        // with xsd:string.
        if(propValue!=null && !context.shouldSendXSIType()) {
            context.simpleElement(propQName, null, propValue.toString());
        } else {
            serializeChild(propQName, null, propValue, ApplicationException_Ser.stringQName, true, null, context);
        }

        propQName = ApplicationException_Ser.severityLevelQName;
        // The int is boxed so that serializeChild can take it as an Object. Because it can never
        // be null, it has no plain-text branch and is always written, 0 included.
        propValue = new Integer(bean.getSeverityLevel());
        serializeChild(propQName, null, propValue, ApplicationException_Ser.intQName, true, null, context);

               
    }
}
