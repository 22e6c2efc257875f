/*
 * Sends searchByCriteria requests over SOAP and turns each reply into an array of
 * ResultPropertiesDTO. A static block builds the operation description before any instance exists.
 * The constructor then picks a service, takes its engine and a connection for the endpoint, and
 * maps the DTO and exception classes to their XML types. Each call uses a message context prepared
 * once per stub, clones it, and passes the clone with the argument to an Invoke. A fault carrying
 * an ApplicationException reaches the caller as that exception.
 */
package com.ibm.itso.sal404.propertycatalog;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertiesDTO;
import com.ibm.itso.sal404.propertycatalog.dto.SearchPropertiesByCriteriaDTO;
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
import com.ibm.ws.webservices.engine.encoding.ser.ArrayDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.ArraySerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.enum_.Style;
import com.ibm.ws.webservices.engine.enum_.Use;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

/**
 * Client stub for PropertyCatalogServices exposing the single operation searchByCriteria. Each
 * instance registers its own type mappings, but the operation description is static and shared.
 */
public class PropertyCatalogServicesSoapBindingStub extends Stub
    implements PropertyCatalogServices {

    public PropertyCatalogServicesSoapBindingStub(
        URL endpointURL,
        Service service)
        throws WebServicesFault {
        // A null service is replaced by a new engine client Service; a caller-supplied one must be
        // that engine Service class, or the casts below throw ClassCastException.
        if (service == null)
            this.service = new com.ibm.ws.webservices.engine.client.Service();
        else
            this.service = service;
        engine = ((com.ibm.ws.webservices.engine.client.Service) this
            .service)
            .getEngine();
        // Registers the mappings on this stub's own type mapping, so the engine can write the
        // request DTO and read back the result array and fault bean.
        initTypeMapping();
        // searchByCriteria checks this field before each call, so a null URL makes every call
        // throw NoEndPointException.
        cachedEndpoint = endpointURL;
        connection =
            ((com.ibm.ws.webservices.engine.client.Service) this.service)
            .getConnection(endpointURL);
        // Holds one slot for the single operation, addressed by searchByCriteriaIndex; it stays
        // null until the first call fills it.
        messageContexts = new MessageContext[1];
    }

    /**
     * Registers a bean mapping for ResultPropertiesDTO, SearchPropertiesByCriteriaDTO and
     * ApplicationException, and an array mapping for ResultPropertiesDTO[].
     */
    private void initTypeMapping() {
        // Uses the mapping for the empty encoding style, the same style the message context is
        // later given for literal use.
        TypeMapping tm = super.getTypeMapping("");
        Class javaType = null;
        QName xmlType = null;
        QName compQName = null;
        QName compTypeQName = null;
        SerializerFactory sf = null;
        DeserializerFactory df = null;
        javaType = ResultPropertiesDTO.class;
        xmlType =
            QNameTable.createQName(
                "http://dto.propertycatalog.sal404.itso.ibm.com",
                "ResultPropertiesDTO");
        sf =
            BaseSerializerFactory
            .createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df =
            BaseDeserializerFactory
            .createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        // A mapping is skipped only when both factories are null; a mapping with just one of them
        // is still registered.
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = SearchPropertiesByCriteriaDTO.class;
        xmlType =
            QNameTable.createQName(
                "http://dto.propertycatalog.sal404.itso.ibm.com",
                "SearchPropertiesByCriteriaDTO");
        sf =
            BaseSerializerFactory
            .createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df =
            BaseDeserializerFactory
            .createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = ApplicationException.class;
        xmlType =
            QNameTable
            .createQName(
                "http://exception.common.sal404.itso.ibm.com",
                "ApplicationException");
        sf =
            BaseSerializerFactory
            .createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df =
            BaseDeserializerFactory
            .createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        // Elements of the array are written as unqualified ResultPropertiesDTO elements whose type
        // is the bean type registered above.
        javaType = ResultPropertiesDTO[].class;
        xmlType =
            QNameTable
            .createQName(
                "http://propertycatalog.sal404.itso.ibm.com",
                "ArrayOf_tns2_ResultPropertiesDTO");
        compQName = QNameTable.createQName("", "ResultPropertiesDTO");
        compTypeQName =
            QNameTable.createQName(
                "http://dto.propertycatalog.sal404.itso.ibm.com",
                "ResultPropertiesDTO");
        sf =
            BaseSerializerFactory
            .createFactory(ArraySerializerFactory.class, javaType, xmlType, compQName, compTypeQName);
        df =
            BaseDeserializerFactory
            .createFactory(ArrayDeserializerFactory.class, javaType, xmlType, compQName, compTypeQName);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
    }

    /**
     * Always 0, since messageContexts has exactly one slot.
     */
    private int searchByCriteriaIndex = 0;
    private static final OperationDesc searchByCriteriaOperation;

    /**
     * Synchronized so two threads making a first call do not both build and store the template
     * context. After that, each call works on its own clone rather than on the stored template.
     */
    private synchronized Invoke getSearchByCriteriaInvoke(
        Object[] parameters)
        throws WebServicesFault {
        MessageContext mc =
            messageContexts[searchByCriteriaIndex];
        if (mc == null) {
            mc = new MessageContext(engine);
            mc.setOperation(searchByCriteriaOperation);
            // The SOAPAction header is sent with an empty value, and the empty encoding style
            // matches the literal use set in the operation description.
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("");
            mc.setEncodingStyle("");
            // Turns off the type-attribute and multi-reference options by the engine's own
            // property names, once per template.
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            primeMessageContext(mc);
            messageContexts[searchByCriteriaIndex] = mc;
        }
        try {
            mc = (MessageContext) mc.clone();
        }
        catch (CloneNotSupportedException cnse) {
            // Wraps the failure as a WebServicesFault, which searchByCriteria catches and rethrows
            // because it holds no ApplicationException.
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, connection, mc, parameters);
    }

    /**
     * Sends one wrapped request holding searchByCriteriaDTO and returns the deserialized array, or
     * throws the service's ApplicationException.
     */
    public ResultPropertiesDTO[] searchByCriteria(
        SearchPropertiesByCriteriaDTO searchByCriteriaDTO)
        throws RemoteException, ApplicationException {
        // Fails before any message context or Invoke is built.
        if (cachedEndpoint == null)
            throw new NoEndPointException();
        Vector _resp = null;
        try {
            _resp =
                getSearchByCriteriaInvoke(
                new Object[] { searchByCriteriaDTO })
                .invoke();
        }
        catch (WebServicesFault wsf) {
            // Only an ApplicationException user exception is unwrapped; every other fault,
            // including one with no user exception, is rethrown unchanged.
            Exception e = wsf.getUserException();
            if (e != null && e instanceof ApplicationException)
                throw (ApplicationException) e;
            throw wsf;
        }
        try {
            // The first response part carries the return value; the cast succeeds when the engine
            // has already produced a ResultPropertiesDTO[].
            return (ResultPropertiesDTO[]) ((ParamValue) _resp
            .get(0))
            .getValue();
        }
        catch (Exception _exception) {
            // When the direct cast fails, the raw value goes to the base stub's convert with the
            // target array class. With an empty response, get(0) throws again here and the
            // ArrayIndexOutOfBoundsException propagates.
            Object value = ((ParamValue) _resp.get(0)).getValue();
            return (ResultPropertiesDTO[]) super
            .convert(value, ResultPropertiesDTO[].class);
        }
    }

    // Builds the description of the searchByCriteria operation.
    static {
        // The operation takes exactly one input part, the search criteria bean.
        ParameterDesc[] params = new ParameterDesc[1];
        QName paramName = QNameTable.createQName("", "searchByCriteriaDTO");
        QName paramType =
            QNameTable.createQName(
                "http://dto.propertycatalog.sal404.itso.ibm.com",
                "SearchPropertiesByCriteriaDTO");
        params[0] =
            new ParameterDesc(paramName, (byte) 1, paramType, SearchPropertiesByCriteriaDTO.class, false, false, false, false, true, false);
        // The part name is given as {namespace}localName, using the same namespace and local name
        // as paramType.
        params[0].setOption(
            "partQNameString",
            "{http://dto.propertycatalog.sal404.itso.ibm.com}SearchPropertiesByCriteriaDTO");
        params[0].setOption(
            "partName", "SearchPropertiesByCriteriaDTO");
        // The return is typed as the array type registered in initTypeMapping, so the response
        // goes through the array deserializer.
        QName returnName = QNameTable.createQName("", "searchByCriteriaReturn");
        QName returnType =
            QNameTable.createQName(
                "http://propertycatalog.sal404.itso.ibm.com",
                "ArrayOf_tns2_ResultPropertiesDTO");
        ParameterDesc returnDesc =
            new ParameterDesc(returnName, (byte) 2, returnType, ResultPropertiesDTO[].class, true, false, false, false, true, false);
        returnDesc.setOption(
            "partQNameString",
            "{http://propertycatalog.sal404.itso.ibm.com}ArrayOf_tns2_ResultPropertiesDTO");
        returnDesc.setOption("partName", "ArrayOf_tns2_ResultPropertiesDTO");

        // Maps the ApplicationException fault detail to the exception class by name, so the engine
        // can rebuild it as the user exception searchByCriteria unwraps.
        FaultDesc[] faults = {
            new FaultDesc(QNameTable
                    .createQName("http://exception.common.sal404.itso.ibm.com",
                    "ApplicationException"), QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "ApplicationException"), "com.ibm.itso.sal404.common.exception.ApplicationException", QNameTable.createQName("", "fault"), QNameTable.createQName("http://exception.common.sal404.itso.ibm.com", "ApplicationException"))};
        
        searchByCriteriaOperation = new OperationDesc(
            "searchByCriteria",
            QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "searchByCriteria"), 
			params, 
			returnDesc, 
			faults, 
			"");
        // These options tie the operation to the PropertyCatalogServices port type and to the
        // request and response message names in the service namespace.
        searchByCriteriaOperation.setOption("targetNamespace", "http://propertycatalog.sal404.itso.ibm.com");
        searchByCriteriaOperation.setOption(
            "portTypeQName",
            QNameTable.createQName("http://propertycatalog.sal404.itso.ibm.com", "PropertyCatalogServices"));
        searchByCriteriaOperation.setOption(
            "outputMessageQName",
            QNameTable
            .createQName(
                "http://propertycatalog.sal404.itso.ibm.com",
                "searchByCriteriaResponse"));
        searchByCriteriaOperation.setOption(
            "inputMessageQName",
            QNameTable
            .createQName(
                "http://propertycatalog.sal404.itso.ibm.com",
                "searchByCriteriaRequest"));
        searchByCriteriaOperation.setOption("outputName", "searchByCriteriaResponse");
        searchByCriteriaOperation.setOption("inputName", "searchByCriteriaRequest");
        searchByCriteriaOperation.setOption("buildNum", "cf10515.05");
        // Literal use with wrapped style puts the single parameter element inside an element named
        // after the operation, with no encoding type attributes.
        searchByCriteriaOperation.setUse(Use.LITERAL);
        searchByCriteriaOperation.setStyle(Style.WRAPPED);
    }
}
