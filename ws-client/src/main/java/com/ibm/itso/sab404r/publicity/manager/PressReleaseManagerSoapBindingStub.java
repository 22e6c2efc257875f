/*
 * Sends createWSPressRelease as a SOAP request over an engine connection to the endpoint given at
 * construction. The constructor wires up the service, engine and connection and a one-slot cache
 * of message contexts, then registers bean serializers for the DTO. A static initializer builds
 * the single operation description that all instances share. On each call a template message
 * context is primed once, cloned, and wrapped with the parameters in an Invoke that is then run.
 * The operation returns nothing.
 */
package com.ibm.itso.sab404r.publicity.manager;

import com.ibm.itso.sab404r.publicity.dto.WSPressReleaseDTO;
import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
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

public class PressReleaseManagerSoapBindingStub extends Stub implements PressReleaseManager {
  
  /**
   * Constructs the binding stub for the specified endpoint
   * url and service
   * 
   * @param endpointURL the endpoint url
   * @param service the WebServices Service
   */
  public PressReleaseManagerSoapBindingStub(URL endpointURL, Service service) throws WebServicesFault {
    // A null service is replaced by a new engine service, because the engine and the connection
    // below are both taken from it.
    if (service == null) {
      super.service = new com.ibm.ws.webservices.engine.client.Service();
    }
    else  {
      super.service = service;
    }
    // The cast requires the service to be the engine's own Service class.
    super.engine = ((com.ibm.ws.webservices.engine.client.Service)super.service).getEngine();
    // Runs before any call can be made, so the DTO mapping is already in place when the first
    // request is serialized.
    initTypeMapping();
    super.cachedEndpoint = endpointURL;
    super.connection = ((com.ibm.ws.webservices.engine.client.Service)super.service).getConnection(endpointURL);
    // One slot per operation; the index field below picks slot 0 for createWSPressRelease.
    super.messageContexts = new MessageContext[1];
  }
  
  private void initTypeMapping() {
    TypeMapping tm = super.getTypeMapping("");
    Class javaType =  null;
    QName xmlType = null;
    QName compQName = null;
    QName compTypeQName = null;
    SerializerFactory sf = null;
    DeserializerFactory df = null;
    
    javaType = WSPressReleaseDTO.class;
    xmlType = QNameTable.createQName("http://dto.publicity.sab404r.itso.ibm.com", "WSPressReleaseDTO");
    // Bean factories map the DTO's getter and setter properties to and from the elements of its
    // XML type.
    sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
    df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
    // The mapping is registered only when at least one factory was created, so a pair of nulls is
    // never registered.
    if ((sf != null) || (df != null)) {
      tm.register(javaType, xmlType, sf, df);
    }
  }
  
  /**
   * Static, so every stub instance shares it; it is built the same way as the description in the
   * service information class, with literal use added.
   */
  private static final OperationDesc _createWSPressReleaseOperation0;
  static {
    ParameterDesc[] params = new ParameterDesc[]{
      new ParameterDesc(
        QNameTable.createQName("", "aRelease"),
        (byte) 1,
        QNameTable.createQName(
          "http://dto.publicity.sab404r.itso.ibm.com",
          "WSPressReleaseDTO"),
        WSPressReleaseDTO.class,
        false,
        false,
        false,
        false,
        true,
        false)};
    // These part options match those set on the same parameter in the service information class.
    params[0].setOption("partQNameString", "{http://dto.publicity.sab404r.itso.ibm.com}WSPressReleaseDTO");
    params[0].setOption("partName", "WSPressReleaseDTO");
    _createWSPressReleaseOperation0 =
      new OperationDesc(
        "createWSPressRelease",
        QNameTable.createQName(
          "http://manager.publicity.sab404r.itso.ibm.com",
          "createWSPressRelease"),
        params,
        new ParameterDesc(
          null,
          (byte) 2,
          QNameTable.createQName("http://websphere.ibm.com/webservices/", "Void"),
          java.lang.Void.TYPE,
          true,
          false,
          false,
          false,
          true,
          true),
        new FaultDesc[]{
        },
        "");
    _createWSPressReleaseOperation0
      .setOption(
        "targetNamespace",
        "http://manager.publicity.sab404r.itso.ibm.com");
    _createWSPressReleaseOperation0
      .setOption(
        "portTypeQName",
        QNameTable
          .createQName(
            "http://manager.publicity.sab404r.itso.ibm.com",
            "PressReleaseManager"));
    _createWSPressReleaseOperation0.setOption(
      "outputMessageQName",
      QNameTable.createQName(
        "http://manager.publicity.sab404r.itso.ibm.com",
        "createWSPressReleaseResponse"));
    _createWSPressReleaseOperation0.setOption(
      "inputMessageQName",
      QNameTable.createQName(
        "http://manager.publicity.sab404r.itso.ibm.com",
        "createWSPressReleaseRequest"));
    _createWSPressReleaseOperation0.setOption(
      "outputName",
      "createWSPressReleaseResponse");
    _createWSPressReleaseOperation0.setOption(
      "inputName",
      "createWSPressReleaseRequest");
    _createWSPressReleaseOperation0.setOption("buildNum", "cf10515.05");
    // Literal use, paired with the empty encoding style and the absence of type attributes set on
    // each message context.
    _createWSPressReleaseOperation0.setUse(Use.LITERAL);
    
    _createWSPressReleaseOperation0.setStyle(Style.WRAPPED);
  }
  /**
   * Index into messageContexts; with one operation the array has exactly one slot.
   */
  private int _createWSPressReleaseIndex0 = 0;
  /**
   * Synchronized so that two threads cannot both prime and store a template context in the shared
   * slot.
   */
  private synchronized Invoke _getcreateWSPressReleaseInvoke0(Object[] parameters) throws WebServicesFault{
    MessageContext mc = super.messageContexts[_createWSPressReleaseIndex0];
    // The template is built and primed only on the first call, then cached in the slot for all
    // later calls.
    if (mc == null) {
      mc = new MessageContext(super.engine);
      mc.setOperation(_createWSPressReleaseOperation0);
      mc.setUseSOAPAction(true);
      mc.setSOAPActionURI("");
      mc.setEncodingStyle("");
      // Turns off xsi:type attributes and multi-reference output for the request body.
      mc.setProperty("send_type_attr", Boolean.FALSE);
      mc.setProperty("sendMultiRefs", Boolean.FALSE);
      
      super.primeMessageContext(mc);
      super.messageContexts[_createWSPressReleaseIndex0] = mc;
    }
    try {
      // Each invocation works on a clone, so changes made for one call happen on a copy rather
      // than on the cached template.
      mc = (MessageContext) mc.clone();
    }
    catch (CloneNotSupportedException cnse) {
      // A clone failure is turned into a WebServicesFault, which this method declares.
      throw WebServicesFault.makeFault(cnse);
    }
    return new Invoke(this, connection, mc, parameters);
  }
  
  public void createWSPressRelease(WSPressReleaseDTO aRelease) throws RemoteException {
    // Fails at once with NoEndPointException when the stub was built without an endpoint URL.
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    try {
      {
        // Builds the invocation with the DTO as its only argument and sends it; the void operation
        // leaves nothing to read back.
        _getcreateWSPressReleaseInvoke0(
          new Object[]{aRelease}).invoke();
        return;
        
      }
    }
    catch (WebServicesFault wsf) {
      wsf.getUserException();
      
      throw wsf;
    }
  }
  
}
