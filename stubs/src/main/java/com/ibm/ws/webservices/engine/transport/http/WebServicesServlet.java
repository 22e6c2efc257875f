// Stand-in for IBM's web-services engine: the servlet that serves SOAP 1.1 document/literal wrapped requests.
// Mapped to /services/*; each init-param names a port (the last path segment) and the class that serves it.
// The request's wrapper element names the method; its child elements are the arguments in order. The reply
// is <method>Response holding <method>Return. A checked exception becomes a fault whose detail element is
// named after the exception class ("http://" + reversed package name, class name) and holds its properties.
package com.ibm.ws.webservices.engine.transport.http;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;
import com.ibm.ws.webservices.engine.utils.QNameTable;

public class WebServicesServlet extends HttpServlet {

	private static Logger logger = Logger.getLogger(WebServicesServlet.class);

	private static final QName FAULT = QNameTable.createQName(SerializationContext.SOAP_ENV, "Fault");

	/** Port name to the instance that serves it, made on first use. */
	private final Map<String, Object> services = new HashMap<String, Object>();

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		String port = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
		TypeMappingImpl typeMapping = new TypeMappingImpl();
		SerializationContext reply = new SerializationContext(typeMapping, false);
		reply.startEnvelope();
		try {
			Element wrapper = DeserializationContext.parseBody(request.getInputStream());
			Object service = service(port);
			Method method = method(service.getClass(), wrapper);
			List<Element> children = DeserializationContext.elements(wrapper);
			Class[] types = method.getParameterTypes();
			Object[] arguments = new Object[types.length];
			DeserializationContext context = new DeserializationContext(typeMapping);
			for (int i = 0; i < types.length; i++) {
				arguments[i] = i < children.size() ? context.deserialize(children.get(i), null, types[i]) : null;
				if (arguments[i] == null && types[i].isPrimitive()) {
					arguments[i] = Array.get(Array.newInstance(types[i], 1), 0);
				}
			}
			Object result = method.invoke(service, arguments);
			String operation = wrapper.getLocalName();
			reply.startElement(QNameTable.createQName(wrapper.getNamespaceURI(), operation + "Response"), null);
			if (method.getReturnType() != void.class) {
				reply.serialize(QNameTable.createQName("", operation + "Return"), null, result,
						typeMapping.qnameFor(method.getReturnType()), true, null);
			}
			reply.endElement();
			response.setStatus(HttpServletResponse.SC_OK);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			boolean declared = cause instanceof Exception && !(cause instanceof RuntimeException);
			if (declared) {
				logger.info("Port " + port + " answers with a fault: " + cause);
			} else {
				logger.error("Port " + port + " failed", cause);
			}
			reply = fault(typeMapping, cause, declared);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		} catch (Exception e) {
			logger.error("Port " + port + " cannot serve the request", e);
			reply = fault(typeMapping, e, false);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
		reply.endEnvelope();
		response.setContentType("text/xml; charset=utf-8");
		response.getOutputStream().write(reply.toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The instance serving a port, made with the no-arg constructor of the class its init-param names.
	 */
	private synchronized Object service(String port) throws ReflectiveOperationException {
		Object service = services.get(port);
		if (service == null) {
			String className = getInitParameter(port);
			if (className == null) {
				throw new ClassNotFoundException("No service class for port '" + port + "'");
			}
			service = Class.forName(className.trim(), true, TypeMappingImpl.loader()).getDeclaredConstructor()
					.newInstance();
			services.put(port, service);
		}
		return service;
	}

	/**
	 * The public method named by the wrapper element; with overloads, the one taking as many arguments.
	 */
	private static Method method(Class serviceClass, Element wrapper) throws NoSuchMethodException {
		Method found = null;
		for (Method method : serviceClass.getMethods()) {
			if (method.getName().equals(wrapper.getLocalName()) && method.getDeclaringClass() != Object.class
					&& (found == null || method.getParameterTypes().length == DeserializationContext.elements(wrapper).size())) {
				found = method;
			}
		}
		if (found == null) {
			throw new NoSuchMethodException(serviceClass.getName() + "." + wrapper.getLocalName());
		}
		return found;
	}

	private static SerializationContext fault(TypeMappingImpl typeMapping, Throwable cause, boolean detail)
			throws IOException {
		SerializationContext fault = new SerializationContext(typeMapping, false);
		fault.startEnvelope();
		fault.startElement(FAULT, null);
		fault.simpleElement(QNameTable.createQName("", "faultcode"), null, "soapenv:Server");
		fault.simpleElement(QNameTable.createQName("", "faultstring"), null,
				cause.getMessage() != null ? cause.getMessage() : cause.toString());
		if (detail) {
			QName name = typeMapping.qnameFor(cause.getClass());
			fault.startElement(QNameTable.createQName("", "detail"), null);
			fault.serialize(name, null, cause, name, true, null);
			fault.endElement();
		}
		fault.endElement();
		return fault;
	}
}
