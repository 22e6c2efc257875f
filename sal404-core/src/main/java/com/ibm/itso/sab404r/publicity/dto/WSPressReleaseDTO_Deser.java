package com.ibm.itso.sab404r.publicity.dto;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Builds a WSPressReleaseDTO from the unqualified elements author, releaseDateString, releaseNo,
 * releaseText and title.
 */
public class WSPressReleaseDTO_Deser extends BeanDeserializer {
   
    /**
     * Constructor
     */
    public WSPressReleaseDTO_Deser(
        Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Create the bean object that is the target of this deserializer.
     */
    public void createValue() {
        value = new WSPressReleaseDTO();
    }

    /**
     * Try to set member <i>memberName</i> on the bean to value <i>text</i>.
     *
     * @param memberName The QName of the member to be set
     * @param text The value to set
     * @return Boolean <i>true</i> if the member was was found and <i>text</i> was
     *         successfully converterted and set.
     */
    protected boolean tryElementSetFromString(QName memberName, String text) {
      // Names are compared by reference (==), so only the QName instances held in the static
      // fields below match. An equal but separately created QName falls through to false.
      if (memberName == authorQName) {
        ((WSPressReleaseDTO)value).setAuthor(text);
        return true;
      }
      if (memberName == releaseDateStringQName) {
        ((WSPressReleaseDTO)value).setReleaseDateString(text);
        return true;
      }
      // releaseNo is the only non-string member. Its text is converted to int by
      // SimpleDeserializer.parseint before it is set.
      if (memberName == releaseNoQName) {
        ((WSPressReleaseDTO)value).setReleaseNo(SimpleDeserializer.parseint(text));
        return true;
      }
      if (memberName == releaseTextQName) {
        ((WSPressReleaseDTO)value).setReleaseText(text);
        return true;
      }
      if (memberName == titleQName) {
        ((WSPressReleaseDTO)value).setTitle(text);
        return true;
      }
        // Element names outside the five known members are reported as not set.
        return false;
    }
    /**
     * No attributes are mapped, so this always returns false.
     */
    protected boolean tryAttributeSetFromString(QName memberName, String text) { return false; }        /**
     * Try to set member <i>memberName</i> on the bean to value <i>obj</i>.
     *
     * @param memberName The QName of the member to be set
     * @param obj The value to set
     * @return Boolean <i>true</i> only if <i>obj</i> is null.
     */
    protected boolean tryElementSetFromObject(QName memberName, Object obj) {
        // A null object counts as handled without touching the bean, so that member keeps the
        // value it had after createValue.
        if (obj == null) {
            return true;
        }
      // A non-null object is never accepted for any member, known or unknown; every branch returns
      // false.
      if (memberName == authorQName) {
        return false;
      }
      if (memberName == releaseDateStringQName) {
        return false;
      }
      if (memberName == releaseNoQName) {
        return false;
      }
      if (memberName == releaseTextQName) {
        return false;
      }
      if (memberName == titleQName) {
        return false;
      }
        return false;
    }
    /**
     * List values are never accepted.
     */
    protected boolean tryElementSetFromList(QName memberName, List list) { return false; }
    /** Field releaseNoQName */
    private static final QName releaseNoQName
                    = QNameTable.createQName("", "releaseNo");

    /** Field releaseTextQName */
    private static final QName releaseTextQName
                    = QNameTable.createQName("", "releaseText");

    /** Field authorQName */
    private static final QName authorQName
                    = QNameTable.createQName("", "author");

    /** Field titleQName */
    private static final QName titleQName
                    = QNameTable.createQName("", "title");

    /** Field releaseDateStringQName */
    private static final QName releaseDateStringQName
                    = QNameTable.createQName("", "releaseDateString");

}
