/*
 * Writes a Sab404RException as a single XML element with two children, message followed by
 * wrappedException, always in that order. serialize opens the element with the attributes that
 * addAttributes returns, writes the children through addElements, and then closes the element.
 * addAttributes returns the caller's attributes unchanged. The four QNames are built once as
 * static constants and reused on every call.
 */
package com.ibm.itso.sab404r.utils;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class Sab404RException_Ser extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer {
    
    private static final javax.xml.namespace.QName anyTypeQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema","anyType");
    private static final javax.xml.namespace.QName wrappedExceptionQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("","wrappedException");
    private static final javax.xml.namespace.QName messageQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("","message");
    private static final javax.xml.namespace.QName stringQName = com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string");
    
    /**
     * Constructor
     */
    public Sab404RException_Ser(
           Class _javaType, javax.xml.namespace.QName _xmlType, com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    /**
     * Main point of control for serialization
     */
    public void serialize(QName name, Attributes attrs,
                          Object value, SerializationContext context)
        throws java.io.IOException 
    {
        // The element must be started before addElements runs so that the children nest inside it,
        // and it must be ended only after they are written.
        context.startElement(name, addAttributes(attrs, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(Attributes attrs, Object value, SerializationContext context) throws java.io.IOException {
        return attrs;
    }

    protected void addElements(Object value, SerializationContext context) throws java.io.IOException {
        // Any value that is not a Sab404RException makes this cast throw ClassCastException.
        Sab404RException bean = (Sab404RException) value;
        QName propQName;
        Object propValue;
        
        propQName = Sab404RException_Ser.messageQName;
        propValue = bean.getMessage();
        // A non-null message, when the context does not ask for xsi:type, is written as a plain
        // text element. A null message, or any message when types are requested, goes through
        // serializeChild with xsd:string as its declared type.
        if(propValue!=null && !context.shouldSendXSIType()) {
            context.simpleElement(propQName, null, propValue.toString());
        } else {
            serializeChild(propQName, null, propValue, Sab404RException_Ser.stringQName, true, null, context);
        }

        // wrappedException has no plain-text branch. Whatever its value, null included, it always
        // goes through serializeChild with xsd:anyType.
        serializeChild(Sab404RException_Ser.wrappedExceptionQName, null, bean.getWrappedException(), Sab404RException_Ser.anyTypeQName, true, null, context);

               
    }
}
