/*
 * Client proxy that sends addAnEmployee calls to a SOAP endpoint as wrapped, literal messages. The
 * constructor binds a service, engine and connection to the given endpoint and registers bean
 * mappings for the address, employee and exception types. A static block describes the one
 * operation once, and all stub instances share it. Each call reuses a cached template message
 * context, or builds it on first use, then clones it and hands the clone with the arguments to an
 * Invoke. Faults carrying a Sab404RException are rethrown as that checked exception, and other
 * faults propagate as they are.
 */
package com.ibm.itso.sab404r.employee.manager;

import com.ibm.itso.sab404r.address.dto.AddressDTO;
import com.ibm.itso.sab404r.employee.dto.EmployeeDTO;
import com.ibm.itso.sab404r.utils.Sab404RException;
import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.client.Stub.Invoke;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.enum_.Style;
import com.ibm.ws.webservices.engine.enum_.Use;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

public class EmployeeManagerSoapBindingStub extends Stub implements EmployeeManager {
    /**
     * A null service is replaced by a new engine Service, so callers may pass null. A non-null
     * service must be the engine's own Service class, because the lines below cast it.
     */
    public EmployeeManagerSoapBindingStub(URL endpointURL, Service service) 
                                                           throws WebServicesFault {
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service =service;
        }
        // The engine and the connection both come from the same service object, so this stub works
        // through that service's setup.
        super.engine = 
            ((com.ibm.ws.webservices.engine.client.Service)super.service).getEngine();
        initTypeMapping();
        // If endpointURL is null, this stays null and addAnEmployee throws NoEndPointException
        // before any call is made.
        super.cachedEndpoint = endpointURL;
        super.connection = ((com.ibm.ws.webservices.engine.client.Service)
                                                super.service).getConnection(endpointURL);
        // The array has a single slot because this stub has one operation; _addAnEmployeeIndex0 is
        // 0 and selects that slot.
        super.messageContexts = new MessageContext[1];
    }
    /**
     * Registers each of the three Java classes against its XML type name in the stub's type
     * mapping, using bean serializer and deserializer factories, so those objects can be written
     * to and read from message XML.
     */
    private void initTypeMapping() {
        TypeMapping tm = super.getTypeMapping("");
        QName xmlType = null;
        Class addressType = null;
        Class employeeType = null;
        Class exceptionType = null;
        addressType = AddressDTO.class;
        xmlType = 
          QNameTable.createQName("http://dto.address.sab404r.itso.ibm.com", 
                    "AddressDTO");
        SerializerFactory addressSf = 
            BaseSerializerFactory.createFactory(BeanSerializerFactory.class, 
                                                addressType, 
                                                xmlType);
        DeserializerFactory addressDf = 
            BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, 
                                                  addressType, 
                                                  xmlType);
          // A type is registered when at least one of its two factories was created. When both are
          // null, the class is left unmapped.
          if (addressSf != null || addressDf != null)
          tm.register(addressType, xmlType, addressSf, addressDf);
        employeeType = EmployeeDTO.class;
        xmlType = 
          QNameTable.createQName("http://dto.employee.sab404r.itso.ibm.com", 
                    "EmployeeDTO");
        SerializerFactory employeeSf = 
            BaseSerializerFactory.createFactory(BeanSerializerFactory.class, 
                                                employeeType, 
                                                xmlType);
        DeserializerFactory employeeDf = 
            BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, 
                                                  employeeType, 
                                                  xmlType);
          if (employeeSf != null || employeeDf != null)
          tm.register(employeeType, xmlType, employeeSf, employeeDf);
        exceptionType = Sab404RException.class;
        // The XML local name spells the exception with a lower-case r, unlike the Java class. It
        // is the same QName that the operation's fault description uses below.
        xmlType = 
          QNameTable.createQName("http://utils.sab404r.itso.ibm.com", 
                    "Sab404rException");
        SerializerFactory exceptionSf = 
            BaseSerializerFactory.createFactory(BeanSerializerFactory.class, 
                                                exceptionType, 
                                                xmlType);
        DeserializerFactory exceptionDf = 
            BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, 
                                                  exceptionType, 
                                                  xmlType);
          if (exceptionSf != null || exceptionDf != null)
          tm.register(exceptionType, xmlType, exceptionSf, exceptionDf);
    }
    /**
     * Built once per class in the static block and shared by every stub instance. Each template
     * message context points at it.
     */
    private static final OperationDesc _addAnEmployeeOperation0;
    static {
        // Describes the single input part, which carries an EmployeeDTO under the element name
        // anEmployee.
        ParameterDesc anEmployeeParam = 
          new ParameterDesc(
            QNameTable.createQName("", "anEmployee"), 
            (byte)1, 
            QNameTable.createQName(
              "http://dto.employee.sab404r.itso.ibm.com", 
              "EmployeeDTO"), 
            EmployeeDTO.class, 
            false, 
            false, 
            false, 
            false, 
            true, 
            false);
        anEmployeeParam.setOption(
          "partQNameString", 
          "{http://dto.employee.sab404r.itso.ibm.com}EmployeeDTO");
        anEmployeeParam.setOption(
          "partName", 
          "EmployeeDTO");
        // The operation has a void return descriptor and declares one fault, which ties the
        // Sab404rException XML element to the Sab404RException Java class.
        _addAnEmployeeOperation0 = 
          new OperationDesc(
            "addAnEmployee", 
            QNameTable.createQName(
              "http://manager.employee.sab404r.itso.ibm.com", 
              "addAnEmployee"), 
            new ParameterDesc[] { anEmployeeParam }, 
            new ParameterDesc(
              null, 
              (byte)2, 
              QNameTable.createQName(
                "http://websphere.ibm.com/webservices/", 
                "Void"), 
              void.class, 
              true, 
              false, 
              false, 
              false, 
              true, 
              true), 
            new FaultDesc[] { 
              new FaultDesc(
                QNameTable.createQName(
                  "http://utils.sab404r.itso.ibm.com", 
                  "Sab404rException"), 
                QNameTable.createQName(
                  "http://manager.employee.sab404r.itso.ibm.com", 
                  "Sab404rException"), 
                "com.ibm.itso.sab404r.utils.Sab404RException", 
                QNameTable.createQName(
                  "http://utils.sab404r.itso.ibm.com", 
                  "Sab404rException"), 
                QNameTable.createQName(
                  "http://utils.sab404r.itso.ibm.com", 
                  "Sab404rException")) }, "");
        _addAnEmployeeOperation0.setOption(
          "targetNamespace", 
          "http://manager.employee.sab404r.itso.ibm.com");
        _addAnEmployeeOperation0.setOption(
          "portTypeQName", 
          QNameTable.createQName(
            "http://manager.employee.sab404r.itso.ibm.com", 
            "EmployeeManager"));
        _addAnEmployeeOperation0.setOption(
          "outputMessageQName", 
          QNameTable.createQName(
            "http://manager.employee.sab404r.itso.ibm.com", 
            "addAnEmployeeResponse"));
        _addAnEmployeeOperation0.setOption(
          "inputMessageQName", 
          QNameTable.createQName(
            "http://manager.employee.sab404r.itso.ibm.com", 
            "addAnEmployeeRequest"));
        _addAnEmployeeOperation0.setOption(
          "outputName", 
          "addAnEmployeeResponse");
        _addAnEmployeeOperation0.setOption(
          "inputName", 
          "addAnEmployeeRequest");
        _addAnEmployeeOperation0.setOption("buildNum", "cf10515.05");
        // Literal use with wrapped style means the parameter travels inside an addAnEmployee
        // wrapper element, with no SOAP encoding.
        _addAnEmployeeOperation0.setUse(Use.LITERAL);
        _addAnEmployeeOperation0.setStyle(Style.WRAPPED);
        
    }
    private int _addAnEmployeeIndex0 = 0;
    /**
     * Synchronized so that concurrent first calls don't each build and store a template. The
     * template is built once, and every call after that gets its own clone of it.
     */
    private synchronized Invoke _getaddAnEmployeeInvoke0(Object[] _params0)
                                                       throws WebServicesFault {
        MessageContext mc = super.messageContexts[_addAnEmployeeIndex0];
        if (mc == null) 
        {
            mc = new MessageContext(super.engine);
            mc.setOperation(_addAnEmployeeOperation0);
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(mc);
            super.messageContexts[_addAnEmployeeIndex0] = mc;
        }
        try {
            mc = (MessageContext) mc.clone();
        }
        catch (CloneNotSupportedException e) {
            // A cloning failure becomes a WebServicesFault, which addAnEmployee handles like any
            // other fault.
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this, super.connection, mc, _params0);
    }
    /**
     * Fails fast, with no network call, when no endpoint URL was given.
     */
    public void addAnEmployee(EmployeeDTO anEmployee) throws RemoteException, 
                                                         Sab404RException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        try {
            _getaddAnEmployeeInvoke0(
                new Object[] { anEmployee }).invoke();
        }
        catch (WebServicesFault f) {
            // A fault whose user exception is a Sab404RException surfaces as that declared
            // exception. A fault with no user exception, or with one of another type, is rethrown
            // as the WebServicesFault itself.
            Exception e = f.getUserException();
            if (e != null)
                if (e instanceof Sab404RException) {
                    throw (Sab404RException)e;
                }
            throw f;
        }
    }
}
