/*
 * Client-side SOAP proxy for three NewsManager operations over the WebSphere web services engine:
 * list news items, add one, and fetch one by id. The constructor binds a service, engine and
 * connection, registers bean serializers for the news DTO and the application exception, and
 * reserves one cached message-context slot per operation. Each public method checks that an
 * endpoint is set and asks a synchronized helper for an Invoke built from a clone of that
 * operation's cached context. After the call it rethrows a server-side ApplicationException as
 * itself and any other fault unchanged, then unwraps the first ParamValue of the response. A
 * static block builds the operation descriptors that the helpers attach to newly created contexts.
 */
package com.ibm.itso.sal404.news;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.news.dto.WSNewsItemDTO;
import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.client.Stub.Invoke;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.enum_.Style;
import com.ibm.ws.webservices.engine.enum_.Use;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;

/**
 * Every operation is made of four matching parts: an index field, a static OperationDesc, a
 * synchronized context helper and a public method. Adding an operation needs all four, an unused
 * index, and a larger messageContexts array in the constructor.
 */
public class NewsManagerSoapBindingStub extends Stub implements NewsManager {
    /**
     * With a null service a fresh engine Service is created. Either way the service must be the
     * engine's own client Service class, because the casts below require it.
     */
    public NewsManagerSoapBindingStub(java.net.URL endpointURL, Service service) throws WebServicesFault {
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service = service;
        }
        // A javax.xml.rpc.Service from any other implementation fails here with a
        // ClassCastException.
        super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
        initTypeMapping();
        super.cachedEndpoint = endpointURL;
        // A null endpointURL is still stored. In that case each public method throws
        // NoEndPointException before it builds any message.
        super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);
        // There is one slot for each operation index, 0 to 2. Every slot starts null and is filled
        // on the first call of its operation.
        super.messageContexts = new MessageContext[3];
    }

    /**
     * Registers a bean serializer and deserializer factory pair for each of the two types. They go
     * into the type mapping obtained for the empty encoding-style string, the same string each
     * message context later sets.
     */
    private void initTypeMapping() {
        javax.xml.rpc.encoding.TypeMapping tm = super.getTypeMapping("");
        // These locals are reused for both registrations. Each value is overwritten before the
        // second type is registered.
        java.lang.Class javaType = null;
        javax.xml.namespace.QName xmlType = null;
        javax.xml.namespace.QName compQName = null;
        javax.xml.namespace.QName compTypeQName = null;
        com.ibm.ws.webservices.engine.encoding.SerializerFactory sf = null;
        com.ibm.ws.webservices.engine.encoding.DeserializerFactory df = null;
        javaType = WSNewsItemDTO.class;
        xmlType = QNameTable.createQName("http://dto.news.sal404.itso.ibm.com", "WSNewsItemDTO");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        // The pair is registered if at least one factory could be created. When both are null the
        // type is silently left unregistered.
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        // This QName is the same one that each operation's FaultDesc in the static block names as
        // its fault type.
        javaType = ApplicationException.class;
        xmlType = QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
    }

    /**
     * Selects slot 0 of messageContexts for this operation. The descriptor is assigned once, in
     * the static block.
     */
    private int _viewWSNewsItemIndex0 = 0;
    private static final com.ibm.ws.webservices.engine.description.OperationDesc _viewWSNewsItemOperation0;

    /**
     * The method is synchronized, so two threads cannot both find the slot null and each create a
     * context. The first call builds, primes and caches a template context. Every call then
     * returns an Invoke around a clone of it, so settings made on the call's context land on the
     * copy. A failed clone is rethrown as a WebServicesFault.
     */
    private synchronized Invoke _getviewWSNewsItemInvoke0(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[_viewWSNewsItemIndex0];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(_viewWSNewsItemOperation0);
            // The request sends a SOAPAction header with an empty URI. It also turns off xsi type
            // attributes and multi-reference encoding, in line with the literal use set on each
            // operation.
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(mc);
            super.messageContexts[_viewWSNewsItemIndex0] = mc;
        }
        try {
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, super.connection, mc, parameters);
    }

    /**
     * Returns the list exactly as the engine deserialized it, or converted by the stub when it is
     * not already a Vector.
     */
    public java.util.Vector viewWSNewsItem()
            throws java.rmi.RemoteException, ApplicationException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        java.util.Vector _resp = null;
        try {
            // The parameter array is empty because this operation's descriptor declares no
            // parameters.
            _resp = _getviewWSNewsItemInvoke0(new Object[] {}).invoke();
        } catch (WebServicesFault wsf) {
            // Only an ApplicationException carried inside the fault is unwrapped. Transport errors
            // and any other user exception propagate as the original WebServicesFault.
            final Exception e = wsf.getUserException();
            if (e != null && e instanceof ApplicationException) {

                throw (ApplicationException) e;
            }
            throw wsf;
        }
        try {
            // The response is a Vector whose first element is a ParamValue holding the return
            // value. Any exception here, not only a failed cast, leads to the conversion path,
            // which reads the same element again.
            return (java.util.Vector) ((ParamValue) _resp.get(0)).getValue();
        } catch (Exception _exception) {
            // The value is not already a Vector; let the engine convert it
            final Object value = ((ParamValue) _resp.get(0)).getValue();
            // The stub converts whatever type the deserializer produced into a Vector.
            return (java.util.Vector) super.convert(value, java.util.Vector.class);
        }
    }

    /**
     * This is slot 1 of messageContexts. It must differ from the other two indices, or operations
     * would share a cached context.
     */
    private int _addWSNewsItemIndex1 = 1;
    private static final com.ibm.ws.webservices.engine.description.OperationDesc _addWSNewsItemOperation1;

    /**
     * This follows the same lazy-create, cache and clone steps as the helper for index 0, but with
     * the add operation's descriptor.
     */
    private synchronized Invoke _getaddWSNewsItemInvoke1(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[_addWSNewsItemIndex1];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(_addWSNewsItemOperation1);
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(mc);
            super.messageContexts[_addWSNewsItemIndex1] = mc;
        }
        try {
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, super.connection, mc, parameters);
    }

    /**
     * Sends one DTO and returns nothing. The response Vector from invoke is ignored because the
     * operation's return descriptor is void.
     */
    public void addWSNewsItem(WSNewsItemDTO tempWSNewsItemDTO)
            throws ApplicationException, java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        try {
            // The DTO is the single element of the parameter array, matching the one parameter the
            // static block declares for this operation.
            _getaddWSNewsItemInvoke1(new Object[] {tempWSNewsItemDTO}).invoke();
        } catch (WebServicesFault wsf) {
            // Fault handling is the same as in the other two operations: an ApplicationException
            // is unwrapped and anything else is rethrown as the fault.
            Exception e = wsf.getUserException();
            if (e != null && e instanceof ApplicationException) {

                throw (ApplicationException) e;
            }
            throw wsf;
        }
    }

    /**
     * This is slot 2 of messageContexts, the last one reserved by the constructor.
     */
    private int _viewWSNewsItemDetailsIndex2 = 2;
    private static final com.ibm.ws.webservices.engine.description.OperationDesc _viewWSNewsItemDetailsOperation2;

    /**
     * This follows the same lazy-create, cache and clone steps as the other helpers, but with the
     * details operation's descriptor.
     */
    private synchronized Invoke _getviewWSNewsItemDetailsInvoke2(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[_viewWSNewsItemDetailsIndex2];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(_viewWSNewsItemDetailsOperation2);
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(mc);
            super.messageContexts[_viewWSNewsItemDetailsIndex2] = mc;
        }
        try {
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, super.connection, mc, parameters);
    }

    /**
     * Sends the id as an XML Schema string and returns the matching DTO read from the first
     * response element.
     */
    public WSNewsItemDTO viewWSNewsItemDetails(String newsId)
            throws ApplicationException, java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Vector _resp = null;
        try {
            // newsId is passed as the only element, matching the single string parameter declared
            // for this operation.
            _resp = _getviewWSNewsItemDetailsInvoke2(new Object[] {newsId}).invoke();
        } catch (WebServicesFault wsf) {
            final Exception e = wsf.getUserException();
            if (e != null && e instanceof ApplicationException) {

                throw (ApplicationException) e;
            }
            throw wsf;
        }
        try {
            // If the value is not already a WSNewsItemDTO, or reading it throws, the catch block
            // reads it again and asks the stub to convert it.
            return (WSNewsItemDTO) ((ParamValue) _resp.get(0)).getValue();
        } catch (Exception _exception) {
            // The value is not already a WSNewsItemDTO; let the engine convert it
            final Object value = ((ParamValue) _resp.get(0)).getValue();
            return (WSNewsItemDTO) super.convert(value, WSNewsItemDTO.class);
        }
    }

    static {
        // The list operation takes no input, so its parameter array is empty.
        ParameterDesc[] _params0 = new ParameterDesc[] {
            };
        final QName returnName = QNameTable.createQName("", "viewWSNewsItemReturn");
        // The return element is typed with the XML SOAP Vector type rather than a schema type from
        // the service's own namespaces.
        final QName returnType = QNameTable.createQName("http://xml.apache.org/xml-soap", "Vector");
        // _params0, _returnDesc0 and _faults0 are reused for all three operations. Each
        // OperationDesc is built from their current values before they are reassigned for the next
        // one, so this order must be kept.
        ParameterDesc _returnDesc0 = new ParameterDesc(returnName, (byte) 2, returnType, java.util.Vector.class, true, false, false, false, true, false);
        _returnDesc0.setOption("partQNameString", "{http://xml.apache.org/xml-soap}Vector");
        _returnDesc0.setOption("partName", "Vector");
        // The fault descriptor ties the ApplicationException QNames to the Java class name. This
        // gives the getUserException checks in the public methods an ApplicationException to find.
        FaultDesc[] _faults0 = new FaultDesc[] {new FaultDesc(QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"), QNameTable.createQName("http://news.sal404.itso.ibm.com", "ApplicationException"), "com.ibm.itso.sal404.common.exception.ApplicationException", QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"), QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"))};
        _viewWSNewsItemOperation0 = new OperationDesc("viewWSNewsItem", QNameTable.createQName("http://news.sal404.itso.ibm.com", "viewWSNewsItem"), _params0, _returnDesc0, _faults0, "");
        _viewWSNewsItemOperation0.setOption("targetNamespace", "http://news.sal404.itso.ibm.com");
        _viewWSNewsItemOperation0.setOption("portTypeQName", QNameTable.createQName("http://news.sal404.itso.ibm.com", "NewsManager"));
        _viewWSNewsItemOperation0.setOption("outputMessageQName", QNameTable.createQName("http://news.sal404.itso.ibm.com", "viewWSNewsItemResponse"));
        _viewWSNewsItemOperation0.setOption("inputMessageQName", QNameTable.createQName("http://news.sal404.itso.ibm.com", "viewWSNewsItemRequest"));
        _viewWSNewsItemOperation0.setOption("outputName", "viewWSNewsItemResponse");
        _viewWSNewsItemOperation0.setOption("inputName", "viewWSNewsItemRequest");
        _viewWSNewsItemOperation0.setOption("buildNum", "cf10515.05");
        // Literal use with wrapped style puts the parameters inside a wrapper element named after
        // the operation, without encoding type attributes.
        _viewWSNewsItemOperation0.setUse(Use.LITERAL);
        _viewWSNewsItemOperation0.setStyle(Style.WRAPPED);
        // This array replaces the empty one, but only after _viewWSNewsItemOperation0 has been
        // built from it. It now describes the single DTO argument of the add operation.
        _params0 = new ParameterDesc[] {new ParameterDesc(QNameTable.createQName("", "tempWSNewsItemDTO"), (byte) 1, QNameTable.createQName("http://dto.news.sal404.itso.ibm.com", "WSNewsItemDTO"), WSNewsItemDTO.class, false, false, false, false, true, false)};
        _params0[0].setOption("partQNameString", "{http://dto.news.sal404.itso.ibm.com}WSNewsItemDTO");
        _params0[0].setOption("partName", "WSNewsItemDTO");
        // A void return is described with a null name and the engine's Void type. This matches
        // addWSNewsItem, which reads nothing from the response.
        _returnDesc0 = new ParameterDesc(null, (byte) 2, QNameTable.createQName("http://websphere.ibm.com/webservices/", "Void"), void.class, true, false, false, false, true, true);
        _faults0 = new FaultDesc[] {new FaultDesc(QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"), QNameTable.createQName("http://news.sal404.itso.ibm.com", "ApplicationException"), "com.ibm.itso.sal404.common.exception.ApplicationException", QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"), QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"))};
        _addWSNewsItemOperation1 = new OperationDesc("addWSNewsItem", QNameTable.createQName("http://news.sal404.itso.ibm.com", "addWSNewsItem"), _params0, _returnDesc0, _faults0, "");
        _addWSNewsItemOperation1.setOption("targetNamespace", "http://news.sal404.itso.ibm.com");
        _addWSNewsItemOperation1.setOption("portTypeQName", QNameTable.createQName("http://news.sal404.itso.ibm.com", "NewsManager"));
        _addWSNewsItemOperation1.setOption("outputMessageQName", QNameTable.createQName("http://news.sal404.itso.ibm.com", "addWSNewsItemResponse"));
        _addWSNewsItemOperation1.setOption("inputMessageQName", QNameTable.createQName("http://news.sal404.itso.ibm.com", "addWSNewsItemRequest"));
        _addWSNewsItemOperation1.setOption("outputName", "addWSNewsItemResponse");
        _addWSNewsItemOperation1.setOption("inputName", "addWSNewsItemRequest");
        _addWSNewsItemOperation1.setOption("buildNum", "cf10515.05");
        _addWSNewsItemOperation1.setUse(Use.LITERAL);
        _addWSNewsItemOperation1.setStyle(Style.WRAPPED);
        // The details operation's one argument, newsId, is described as an XML Schema string
        // mapped to java.lang.String.
        _params0 = new ParameterDesc[] {new ParameterDesc(QNameTable.createQName("", "newsId"), (byte) 1, QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"), String.class, false, false, false, false, true, false)};
        _params0[0].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        _params0[0].setOption("partName", "string");
        // The return value maps back to WSNewsItemDTO through the bean type mapping registered in
        // initTypeMapping.
        _returnDesc0 = new ParameterDesc(QNameTable.createQName("", "viewWSNewsItemDetailsReturn"), (byte) 2, QNameTable.createQName("http://dto.news.sal404.itso.ibm.com", "WSNewsItemDTO"), WSNewsItemDTO.class, true, false, false, false, true, false);
        _returnDesc0.setOption("partQNameString", "{http://dto.news.sal404.itso.ibm.com}WSNewsItemDTO");
        _returnDesc0.setOption("partName", "WSNewsItemDTO");
        _faults0 = new FaultDesc[] {new FaultDesc(QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"), QNameTable.createQName("http://news.sal404.itso.ibm.com", "ApplicationException"), "com.ibm.itso.sal404.common.exception.ApplicationException", QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"), QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"))};
        // This is the last use of the shared locals. Any operation added after it must build its
        // own arrays before constructing its OperationDesc.
        _viewWSNewsItemDetailsOperation2 = new OperationDesc("viewWSNewsItemDetails", QNameTable.createQName("http://news.sal404.itso.ibm.com", "viewWSNewsItemDetails"), _params0, _returnDesc0, _faults0, "");
        _viewWSNewsItemDetailsOperation2.setOption("targetNamespace", "http://news.sal404.itso.ibm.com");
        _viewWSNewsItemDetailsOperation2.setOption("portTypeQName", QNameTable.createQName("http://news.sal404.itso.ibm.com", "NewsManager"));
        _viewWSNewsItemDetailsOperation2.setOption("outputMessageQName", QNameTable.createQName("http://news.sal404.itso.ibm.com", "viewWSNewsItemDetailsResponse"));
        _viewWSNewsItemDetailsOperation2.setOption("inputMessageQName", QNameTable.createQName("http://news.sal404.itso.ibm.com", "viewWSNewsItemDetailsRequest"));
        _viewWSNewsItemDetailsOperation2.setOption("outputName", "viewWSNewsItemDetailsResponse");
        _viewWSNewsItemDetailsOperation2.setOption("inputName", "viewWSNewsItemDetailsRequest");
        _viewWSNewsItemDetailsOperation2.setOption("buildNum", "cf10515.05");
        _viewWSNewsItemDetailsOperation2.setUse(Use.LITERAL);
        _viewWSNewsItemDetailsOperation2.setStyle(Style.WRAPPED);
    }
}
