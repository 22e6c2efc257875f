// Stand-in for IBM's web-services engine: the base of the generated SOAP binding stubs. Invoke sends one call as a
// SOAP 1.1 document/literal wrapped request over HTTP and reads the reply or the fault.
package com.ibm.ws.webservices.engine.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

/**
 * Holds the endpoint URL, a type mapping and user properties for a generated binding stub.
 * primeMessageContext copies the mapping and the properties into a MessageContext. Invoke takes
 * the operation from that context, builds the request with SerializationContext, posts it over
 * HttpURLConnection and reads the reply's first Body element through DeserializationContext. In
 * this stub setPortName ignores its argument.
 */
public abstract class Stub implements javax.xml.rpc.Stub {

	private static Logger logger = Logger.getLogger(Stub.class);

	protected javax.xml.rpc.Service service;
	protected Service engine;
	protected URL connection;
	protected URL cachedEndpoint;
	protected MessageContext[] messageContexts;
	private final TypeMappingImpl typeMapping = new TypeMappingImpl();
	private final Map<String, Object> properties = new HashMap<String, Object>();

	public TypeMapping getTypeMapping(String encodingStyle) {
		return typeMapping;
	}

	protected void primeMessageContext(MessageContext mc) {
		mc.setTypeMapping(typeMapping);
		for (Map.Entry<String, Object> property : properties.entrySet()) {
			mc.setProperty(property.getKey(), property.getValue());
		}
	}

	protected Object convert(Object value, Class type) {
		return SimpleDeserializer.convert(value, type);
	}

	public void setPortName(String portName) {
	}

	/**
	 * The endpoint address property moves the stub (and its connection) to another address.
	 */
	public void _setProperty(String name, Object value) {
		if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
			try {
				cachedEndpoint = value == null ? null : new URL((String) value);
				connection = engine.getConnection(cachedEndpoint);
			} catch (MalformedURLException e) {
				throw new JAXRPCException("Bad endpoint address " + value, e);
			}
		} else {
			properties.put(name, value);
		}
	}

	public Object _getProperty(String name) {
		if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
			return cachedEndpoint == null ? null : cachedEndpoint.toString();
		}
		return properties.get(name);
	}

	public Iterator _getPropertyNames() {
		List<String> names = new java.util.ArrayList<String>(properties.keySet());
		names.add(ENDPOINT_ADDRESS_PROPERTY);
		return names.iterator();
	}

	/**
	 * One call of an operation: invoke() returns the reply's values as ParamValues (none for void) or
	 * throws a WebServicesFault, carrying the declared exception when the fault detail names one.
	 */
	public static class Invoke {

		private final Stub stub;
		private final URL connection;
		private final MessageContext mc;
		private final Object[] parameters;

		public Invoke(Stub stub, URL connection, MessageContext mc, Object[] parameters) {
			this.stub = stub;
			this.connection = connection;
			this.mc = mc;
			this.parameters = parameters;
		}

		public Vector invoke() throws WebServicesFault {
			OperationDesc operation = mc.getOperation();
			TypeMappingImpl typeMapping = mc.getTypeMapping() != null ? mc.getTypeMapping() : stub.typeMapping;
			try {
				SerializationContext request = new SerializationContext(typeMapping,
						Boolean.TRUE.equals(mc.getProperty("send_type_attr")));
				request.startEnvelope();
				request.startElement(operation.getElementQName(), null);
				ParameterDesc[] parameterDescs = operation.getParameters();
				for (int i = 0; i < parameterDescs.length; i++) {
					if (parameterDescs[i].getMode() != ParameterDesc.OUT) {
						request.serialize(parameterDescs[i].getQName(), null, parameters[i],
								parameterDescs[i].getTypeQName(), true, null);
					}
				}
				request.endElement();
				request.endEnvelope();
				Element reply = post(request.toString());
				DeserializationContext context = new DeserializationContext(typeMapping);
				if ("Fault".equals(reply.getLocalName()) && SerializationContext.SOAP_ENV.equals(reply.getNamespaceURI())) {
					throw fault(reply, operation, context);
				}
				Vector result = new Vector();
				ParameterDesc returnDesc = operation.getReturnDesc();
				if (returnDesc != null && !returnDesc.isVoid()) {
					Element value = null;
					for (Element part : DeserializationContext.elements(reply)) {
						if (value == null || part.getLocalName().equals(returnDesc.getQName().getLocalPart())) {
							value = part;
						}
					}
					result.add(new ParamValue(returnDesc.getQName(), value == null ? null
							: context.deserialize(value, returnDesc.getTypeQName(), returnDesc.getJavaType())));
				}
				return result;
			} catch (WebServicesFault e) {
				throw e;
			} catch (IOException | RuntimeException e) {
				throw new WebServicesFault(operation.getName() + " at " + connection + ": " + e, (Throwable) e);
			}
		}

		private Element post(String request) throws IOException, WebServicesFault {
			if (logger.isDebugEnabled()) {
				logger.debug("POST " + connection + ": " + request);
			}
			HttpURLConnection http = (HttpURLConnection) connection.openConnection();
			http.setRequestMethod("POST");
			http.setDoOutput(true);
			http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			if (mc.getUseSOAPAction()) {
				http.setRequestProperty("SOAPAction", "\"" + (mc.getSOAPActionURI() == null ? "" : mc.getSOAPActionURI()) + "\"");
			}
			try (OutputStream out = http.getOutputStream()) {
				out.write(request.getBytes(StandardCharsets.UTF_8));
			}
			int status = http.getResponseCode();
			try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
				if (in == null) {
					throw new WebServicesFault("HTTP " + status + " " + http.getResponseMessage() + " from " + connection);
				}
				return DeserializationContext.parseBody(in);
			} catch (SAXException e) {
				throw new WebServicesFault("HTTP " + status + " " + http.getResponseMessage() + ", no SOAP reply from "
						+ connection, (Throwable) e);
			}
		}

		/**
		 * The fault as a WebServicesFault; a detail element that one of the operation's faults declares
		 * is read into that exception.
		 */
		private WebServicesFault fault(Element fault, OperationDesc operation, DeserializationContext context) {
			String code = "";
			String message = "";
			Exception userException = null;
			for (Element part : DeserializationContext.elements(fault)) {
				if ("faultcode".equals(part.getLocalName())) {
					code = part.getTextContent();
				} else if ("faultstring".equals(part.getLocalName())) {
					message = part.getTextContent();
				} else if ("detail".equals(part.getLocalName()) && !DeserializationContext.elements(part).isEmpty()) {
					Element detail = DeserializationContext.elements(part).get(0);
					for (FaultDesc faultDesc : operation.getFaults()) {
						if (DeserializationContext.qName(detail).equals(faultDesc.getQName())
								|| DeserializationContext.qName(detail).equals(faultDesc.getXmlType())) {
							userException = (Exception) context.deserialize(detail, faultDesc.getXmlType(),
									exceptionClass(faultDesc));
						}
					}
				}
			}
			return new WebServicesFault(code + ": " + message, userException);
		}

		private Class exceptionClass(FaultDesc faultDesc) {
			try {
				return Class.forName(faultDesc.getClassName(), true, stub.getClass().getClassLoader());
			} catch (ClassNotFoundException e) {
				return null;
			}
		}
	}
}
