/*
 * Writes an EmployeeDTO as one XML element whose twelve children are emitted in a fixed order.
 * serialize opens the element with the attributes that addAttributes returns, lets addElements
 * write every bean property as a child, and then closes the element. Properties typed as
 * xsd:string take a short simple-element path when they are non-null and no xsi:type is required.
 * Dates, ints and nested addresses always go through the inherited serializeChild. The element and
 * type names come from shared static QName constants.
 */
package com.ibm.itso.sab404r.employee.dto;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Each property's element name and XML type is fixed by the constants below, not looked up at run
 * time.
 */
public class EmployeeDTO_Ser extends BeanSerializer  {

    public EmployeeDTO_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {        
        super(javaType, xmlType, typeDesc);             
    }  
                   
    /**
     * The start element, the children and the end element must be written in this order, or the
     * children would not nest inside the bean's element.
     */
    public void serialize(QName name, Attributes attributes,
                          java.lang.Object value, SerializationContext context)
        throws IOException {
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    /**
     * No bean property is written as an attribute, so the caller's attributes pass through
     * unchanged.
     */
    protected Attributes addAttributes(Attributes attributes, java.lang.Object value,
                                    SerializationContext context)
      throws IOException {
        return attributes;
    }

    protected void addElements(java.lang.Object value, SerializationContext context)
      throws IOException {
        // A value that is not an EmployeeDTO fails this cast with ClassCastException, and a null
        // value fails at the first getter.
        EmployeeDTO bean = (EmployeeDTO) value;

        // Children appear in the output in call order, so reordering these calls changes the
        // emitted document. The two dates are always written with xsd:dateTime as their type.
        serializeChild(QName_0_0, null, bean.getDateHired(), QName_1_12, 
                       true,  null ,   context);
        serializeChild(QName_0_1, null, bean.getDateOfBirth(), QName_1_12, 
                       true,  null ,   context);

          // Non-null strings are written as simple elements unless an xsi:type is required
          if (bean.getEmpId() == null || context.shouldSendXSIType()) {
              serializeChild(QName_0_2, null, bean.getEmpId(), QName_1_13, 
                                 true, null, context);
          } else {
              context.simpleElement(QName_0_2,null, bean.getEmpId().toString());
          }

        // empKey and officeKey are always written through serializeChild with the xsd:int type,
        // with no simple-element shortcut.
        serializeChild(QName_0_3, null, bean.getEmpKey(), QName_1_14, 
                       true,  null ,   context);

          if (bean.getFirstName() == null || context.shouldSendXSIType()) {
              serializeChild(QName_0_4, null, bean.getFirstName(), QName_1_13, 
                                 true, null, context);
          } else {
              context.simpleElement(QName_0_4,null, bean.getFirstName().toString());
          }

          if (bean.getLastName() == null || context.shouldSendXSIType()) {
              serializeChild(QName_0_5, null, bean.getLastName(), QName_1_13, 
                                 true, null, context);
          } else {
              context.simpleElement(QName_0_5,null, bean.getLastName().toString());
          }

          if (bean.getSex() == null || context.shouldSendXSIType()) {
              serializeChild(QName_0_6, null, bean.getSex(), QName_1_13, 
                                 true, null, context);
          } else {
              context.simpleElement(QName_0_6,null, bean.getSex().toString());
          }

          if (bean.getTaxId() == null || context.shouldSendXSIType()) {
              serializeChild(QName_0_7, null, bean.getTaxId(), QName_1_13, 
                                 true, null, context);
          } else {
              context.simpleElement(QName_0_7,null, bean.getTaxId().toString());
          }

          if (bean.getEmpType() == null || context.shouldSendXSIType()) {
              serializeChild(QName_0_8, null, bean.getEmpType(), QName_1_13, 
                                 true, null, context);
          } else {
              context.simpleElement(QName_0_8,null, bean.getEmpType().toString());
          }

        // Both addresses are nested complex values typed by the AddressDTO QName, and
        // serializeChild writes them.
        serializeChild(QName_0_9, null, bean.getHomeAddress(), QName_2_15, 
                       true,  null ,   context);
        serializeChild(QName_0_10, null, bean.getWorkAddress(), QName_2_15, 
                       true,  null ,   context);
        serializeChild(QName_0_11, null, bean.getOfficeKey(), QName_1_14, 
                       true,  null ,   context);
    }

    // Serialization type information.
    private static final QName QName_0_10 = QNameTable.createQName("", "workAddress");
    /**
     * Constants named QName_0_n are unqualified child element names, QName_1_n are XML Schema
     * types, and QName_2_15 is the AddressDTO type. Being static final, each one is created once
     * per class load.
     */
    private static final QName QName_0_11 = QNameTable.createQName("", "officeKey");
    private static final QName QName_0_3 = QNameTable.createQName("", "empKey");
    private static final QName QName_0_0 = QNameTable.createQName("", "dateHired");
    private static final QName QName_2_15 = QNameTable.createQName("http://dto.address.sab404r.itso.ibm.com", "AddressDTO");
    private static final QName QName_0_2 = QNameTable.createQName("", "empId");
    private static final QName QName_0_1 = QNameTable.createQName("", "dateOfBirth");
    private static final QName QName_0_8 = QNameTable.createQName("", "empType");
    private static final QName QName_0_6 = QNameTable.createQName("", "sex");
    private static final QName QName_1_14 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");
    private static final QName QName_1_13 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName QName_0_4 = QNameTable.createQName("", "firstName");
    private static final QName QName_1_12 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "dateTime");
    private static final QName QName_0_9 = QNameTable.createQName("", "homeAddress");
    private static final QName QName_0_5 = QNameTable.createQName("", "lastName");
    private static final QName QName_0_7 = QNameTable.createQName("", "taxId");
}
