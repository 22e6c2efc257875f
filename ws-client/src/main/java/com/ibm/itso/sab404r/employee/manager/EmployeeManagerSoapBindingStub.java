package com.ibm.itso.sab404r.employee.manager;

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
     * A null service gets a fresh engine Service. The engine and connection are both taken from
     * whichever service ends up in use.
     */
    public EmployeeManagerSoapBindingStub(URL endpointURL, Service service) 
                                                           throws WebServicesFault {
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service =service;
        }
        super.engine = 
            ((com.ibm.ws.webservices.engine.client.Service)super.service).getEngine();
        initTypeMapping();
        super.cachedEndpoint = endpointURL;
        super.connection = ((com.ibm.ws.webservices.engine.client.Service)
                                                super.service).getConnection(endpointURL);
        // Only one slot is needed because the stub has a single operation, and
        // _addAnEmployeeIndex0 is 0.
        super.messageContexts = new MessageContext[1];
    }
    /**
     * Registers bean serializer and deserializer factories for AddressDTO, EmployeeDTO and
     * Sab404RException, each under its own XML type QName, so these types can cross the wire.
     */
    private void initTypeMapping() {
        TypeMapping tm = super.getTypeMapping("");
        QName qName2 = null;
        Class cls = null;
        Class cls2 = null;
        Class cls3 = null;
        Class cls4 = null;
        Class cls5 = null;
        Class cls6 = null;
        Class cls7 = null;
        Class cls8 = null;
        // Each class is resolved once and cached in a static field. A lookup failure becomes
        // NoClassDefFoundError, since a missing generated or engine class cannot be recovered at
        // this point.
        cls = addressDTOClass;
        if (cls == null) {
            try {
                cls = Class.forName("com.ibm.itso.sab404r.address.dto.AddressDTO");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            addressDTOClass = cls;
        }
        qName2 = 
          QNameTable.createQName("http://dto.address.sab404r.itso.ibm.com", 
                    "AddressDTO");
        // The bean factory classes are cached once here and reused for every type registered
        // below.
        cls2 = beanSerializerFactoryClass;
        if (cls2 == null) {
            try {
                cls2 = Class.forName("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            beanSerializerFactoryClass = cls2;
        }
        SerializerFactory f1 = 
            BaseSerializerFactory.createFactory(cls2, 
                                                cls, 
                                                qName2);
        cls3 = beanDeserializerFactoryClass;
        if (cls3 == null) {
            try {
                cls3 = Class.forName("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            beanDeserializerFactoryClass = cls3;
        }
        DeserializerFactory f2 = 
            BaseDeserializerFactory.createFactory(cls3, 
                                                  cls, 
                                                  qName2);
          // A type is registered only when at least one direction has a factory.
          if (f1 != null || f2 != null)
          tm.register(cls, qName2, f1, f2);
        cls4 = employeeDTOClass;
        if (cls4 == null) {
            try {
                cls4 = Class.forName("com.ibm.itso.sab404r.employee.dto.EmployeeDTO");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            employeeDTOClass = cls4;
        }
        qName2 = 
          QNameTable.createQName("http://dto.employee.sab404r.itso.ibm.com", 
                    "EmployeeDTO");
        cls5 = beanSerializerFactoryClass;
        if (cls5 == null) {
            try {
                cls5 = Class.forName("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            beanSerializerFactoryClass = cls5;
        }
        SerializerFactory f3 = 
            BaseSerializerFactory.createFactory(cls5, 
                                                cls4, 
                                                qName2);
        cls6 = beanDeserializerFactoryClass;
        if (cls6 == null) {
            try {
                cls6 = Class.forName("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            beanDeserializerFactoryClass = cls6;
        }
        DeserializerFactory f4 = 
            BaseDeserializerFactory.createFactory(cls6, 
                                                  cls4, 
                                                  qName2);
          if (f3 != null || f4 != null)
          tm.register(cls4, qName2, f3, f4);
        cls7 = sab404rExceptionClass;
        if (cls7 == null) {
            try {
                cls7 = Class.forName("com.ibm.itso.sab404r.utils.Sab404RException");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sab404rExceptionClass = cls7;
        }
        // The XML local part is spelled Sab404rException, not after the Java class name. It must
        // stay equal to the fault QNames in _addAnEmployeeOperation0, or the fault detail will not
        // map back to the exception.
        qName2 = 
          QNameTable.createQName("http://utils.sab404r.itso.ibm.com", 
                    "Sab404rException");
        cls8 = beanSerializerFactoryClass;
        if (cls8 == null) {
            try {
                cls8 = Class.forName("com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            beanSerializerFactoryClass = cls8;
        }
        SerializerFactory f5 = 
            BaseSerializerFactory.createFactory(cls8, 
                                                cls7, 
                                                qName2);
        cls8 = beanDeserializerFactoryClass;
        if (cls8 == null) {
            try {
                cls8 = Class.forName("com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            beanDeserializerFactoryClass = cls8;
        }
        DeserializerFactory f6 = 
            BaseDeserializerFactory.createFactory(cls8, 
                                                  cls7, 
                                                  qName2);
          if (f5 != null || f6 != null)
          tm.register(cls7, qName2, f5, f6);
    }
    static Class employeeDTOClass;
    static Class addressDTOClass;
    static Class beanSerializerFactoryClass;
    static Class beanDeserializerFactoryClass;
    static Class sab404rExceptionClass;
    private static final OperationDesc _addAnEmployeeOperation0;
    static {
        // Mode 1 marks the single request part, which is typed as EmployeeDTO in the employee DTO
        // namespace.
        ParameterDesc anEmployeeParam = 
          new ParameterDesc(
            QNameTable.createQName("", "anEmployee"), 
            (byte)1, 
            QNameTable.createQName(
              "http://dto.employee.sab404r.itso.ibm.com", 
              "EmployeeDTO"), 
            (employeeDTOClass != null ? 
             employeeDTOClass : 
               (employeeDTOClass = com.ibm.itso.sab404r.employee.dto.EmployeeDTO.class)) , 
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
        // The return is described as void.class under the engine's Void QName, so the reply
        // carries no value. The only declared fault maps Sab404rException to
        // com.ibm.itso.sab404r.utils.Sab404RException.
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
        // Literal use with wrapped style. This matches the empty encoding style and the disabled
        // type attributes and multi-refs set on the message context.
        _addAnEmployeeOperation0.setUse(Use.LITERAL);
        _addAnEmployeeOperation0.setStyle(Style.WRAPPED);
        
    }
    private int _addAnEmployeeIndex0 = 0;
    /**
     * Synchronized so that only one template context is created and stored for the slot.
     */
    private synchronized Invoke _getaddAnEmployeeInvoke0(Object[] _params0)
                                                       throws WebServicesFault {
        MessageContext mc = super.messageContexts[_addAnEmployeeIndex0];
        if (mc == null) 
        {
            // The template is built once and never sent itself. Every call works on a clone, so
            // per-call state does not leak into later calls.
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
            throw WebServicesFault.makeFault(e);
        }
        return new Invoke(this, super.connection, mc, _params0);
    }
    /**
     * Fails with NoEndPointException before building any message if the stub has no endpoint.
     */
    public void addAnEmployee(EmployeeDTO anEmployee) throws RemoteException, 
                                                         Sab404RException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        try {
            Invoke inv = 
              _getaddAnEmployeeInvoke0(
                new Object[] { anEmployee });
            inv.invoke();
        }
        catch (WebServicesFault f) {
            // A fault carrying a Sab404RException is rethrown as that declared exception. Every
            // other fault, including one with no user exception, is rethrown unchanged.
            Exception e = f.getUserException();
            if (e != null)
                if (e instanceof Sab404RException) {
                    throw (Sab404RException)e;
                }
            throw f;
        }
    }
}
