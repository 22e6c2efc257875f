/*
 * Client stub that sends one String to the echoIt operation as a wrapped literal SOAP request and
 * returns the String from the reply. The static block describes the operation once. The
 * constructor binds the stub to an engine, a connection and an endpoint. echoIt then asks
 * _getechoItInvoke0 for an Invoke built from a cloned copy of a cached message context, and
 * unpacks the first returned value. The constructor must run before echoIt, because it fills the
 * engine, the connection and the one-slot context cache that the call path reads.
 */
package com.ibm.itso.sab404r.listings.manager;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.client.Stub.Invoke;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.enum_.Style;
import com.ibm.ws.webservices.engine.enum_.Use;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.rmi.RemoteException;
import java.util.Vector;

public class EchoSoapBindingStub extends Stub implements Echo {
    /**
     * A null service is replaced by a fresh engine Service, so the engine and connection lookups
     * below still have a target. The context array has one slot because the stub has one
     * operation.
     */
    public EchoSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service)
        throws com.ibm.ws.webservices.engine.WebServicesFault {
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service = service;
        }
        super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
        this.initTypeMapping();
        super.cachedEndpoint = endpointURL;
        super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);
        super.messageContexts = new MessageContext[1];
    }

    private void initTypeMapping() {
        super.getTypeMapping("");
        Class javaType = null;
        javax.xml.namespace.QName xmlType = null;
        javax.xml.namespace.QName compQName = null;
        javax.xml.namespace.QName compTypeQName = null;
        SerializerFactory s = null;
        DeserializerFactory d = null;
    }

    /**
     * Slot of messageContexts reserved for echoIt; 0 is the only valid index for the one-element
     * array.
     */
    private int _echoItIndex0 = 0;
    private static final OperationDesc _echoItOperation0;

    static {
        // Describes echoIt: one string input named in, a string result named echoItReturn, no
        // faults and an empty SOAP action, which matches the empty action URI set on each message
        // context.
        ParameterDesc[] _params0 = new ParameterDesc[] {
            new ParameterDesc(
                QNameTable.createQName("", "in"),
                (byte) 1,
                QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"),
                String.class,
                false,
                false,
                false,
                false,
                true,
                false
            ),
        };
        _params0[0].setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        _params0[0].setOption("partName", "string");
        ParameterDesc _returnDesc0 = new ParameterDesc(
            QNameTable.createQName("", "echoItReturn"),
            (byte) 2,
            QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"),
            String.class,
            true,
            false,
            false,
            false,
            true,
            false
        );
        _returnDesc0.setOption("partQNameString", "{http://www.w3.org/2001/XMLSchema}string");
        _returnDesc0.setOption("partName", "string");
        FaultDesc[] _faults0 = new FaultDesc[] {};
        _echoItOperation0 = new OperationDesc(
            "echoIt",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "echoIt"),
            _params0,
            _returnDesc0,
            _faults0,
            "" /** soapAction **/
        );
        _echoItOperation0.setOption("targetNamespace", "http://manager.listings.sab404r.itso.ibm.com");
        _echoItOperation0.setOption(
            "portTypeQName",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "Echo")
        );
        _echoItOperation0.setOption(
            "outputMessageQName",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "echoItResponse")
        );
        _echoItOperation0.setOption(
            "inputMessageQName",
            QNameTable.createQName("http://manager.listings.sab404r.itso.ibm.com", "echoItRequest")
        );
        _echoItOperation0.setOption("outputName", "echoItResponse");
        _echoItOperation0.setOption("inputName", "echoItRequest");
        _echoItOperation0.setOption("buildNum", "cf10515.05");
        // Literal use with wrapped style means the parameter and result travel inside the request
        // and response wrapper messages named by the input and output options above.
        _echoItOperation0.setUse(Use.LITERAL);
        _echoItOperation0.setStyle(Style.WRAPPED);
    }

    /**
     * Synchronized so that concurrent first calls build and store the template context only once.
     * The first call configures it with the operation, SOAP action and encoding settings and
     * primes it from the stub; later calls reuse it. Each call then gets a clone, so per-call
     * changes land on the copy rather than the cached template.
     */
    private synchronized Invoke _getechoItInvoke0(Object[] params)
        throws com.ibm.ws.webservices.engine.WebServicesFault {
        MessageContext msgContext = super.messageContexts[_echoItIndex0];
        if (msgContext == null) {
            msgContext = new MessageContext(super.engine);
            msgContext.setOperation(_echoItOperation0);
            msgContext.setUseSOAPAction(true);
            msgContext.setSOAPActionURI("");
            msgContext.setEncodingStyle("");
            msgContext.setProperty("send_type_attr", Boolean.FALSE);
            msgContext.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(msgContext);
            super.messageContexts[_echoItIndex0] = msgContext;
        }
        try {
            msgContext = (MessageContext) msgContext.clone();
        } catch (CloneNotSupportedException cnse) {
            // A clone failure is rethrown as the engine's fault type, so echoIt can pass it on
            // under its RemoteException signature.
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, super.connection, msgContext, params);
    }

    public String echoIt(String in) throws RemoteException {
        // Without an endpoint there is nowhere to send, so the call fails before any message
        // context is built.
        if (super.cachedEndpoint == null) {
            throw new com.ibm.ws.webservices.engine.NoEndPointException();
        }
        Vector _resp = null;
        try {
            _resp = _getechoItInvoke0(new Object[] {
                in,
            }).invoke();
        } catch (WebServicesFault wsf) {
            wsf.getUserException();
            throw wsf;
        }
        try {
            // The reply is a Vector whose first ParamValue holds echoItReturn. When that value is
            // not directly a String, the cast fails and the stub's convert turns the value into a
            // String instead.
            return (String) ((ParamValue) _resp.get(0)).getValue();
        } catch (Exception _exception) {
            Object value = ((ParamValue) _resp.get(0)).getValue();
            return (String) super.convert(value, String.class);
        }
    }
}
