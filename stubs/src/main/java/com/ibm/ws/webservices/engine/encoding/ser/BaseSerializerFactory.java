// Stand-in for IBM's web-services engine: the base of the serializer factories a stub registers, and the lookup of the
// generated classes beside a bean (X_Helper, X_Ser, X_Deser).
package com.ibm.ws.webservices.engine.encoding.ser;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.apache.log4j.Logger;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;

public abstract class BaseSerializerFactory implements SerializerFactory {

	private static Logger logger = Logger.getLogger(BaseSerializerFactory.class);

	protected final Class javaType;
	protected final QName xmlType;

	protected BaseSerializerFactory(Class javaType, QName xmlType) {
		this.javaType = javaType;
		this.xmlType = xmlType;
	}

	public static SerializerFactory createFactory(Class factory, Class javaType, QName xmlType) {
		return (SerializerFactory) make(factory, javaType, xmlType);
	}

	public static SerializerFactory createFactory(Class factory, Class javaType, QName xmlType, QName componentQName,
			QName componentTypeQName) {
		return (SerializerFactory) make(factory, javaType, xmlType, componentQName, componentTypeQName);
	}

	/**
	 * Makes a factory through its constructor (Class, QName[, QName, QName]); null when that fails.
	 */
	static Object make(Class factory, Class javaType, Object... names) {
		Class[] types = new Class[names.length + 1];
		Object[] args = new Object[names.length + 1];
		types[0] = Class.class;
		args[0] = javaType;
		for (int i = 0; i < names.length; i++) {
			types[i + 1] = QName.class;
			args[i + 1] = names[i];
		}
		try {
			return factory.getConstructor(types).newInstance(args);
		} catch (ReflectiveOperationException e) {
			logger.warn("Cannot create " + factory.getName() + " for " + javaType.getName(), e);
			return null;
		}
	}

	public Iterator getSupportedMechanismTypes() {
		return Collections.singleton(Serializer.MECHANISM).iterator();
	}

	/**
	 * The class named after the bean with this suffix that works on this very bean class (not on a
	 * class of the same name in another class loader), or null.
	 */
	static Class related(Class javaType, String suffix) {
		String name = javaType.getName() + suffix;
		for (ClassLoader loader : new ClassLoader[] {javaType.getClassLoader(), TypeMappingImpl.loader()}) {
			try {
				Class related = Class.forName(name, false, loader);
				if (Class.forName(javaType.getName(), false, related.getClassLoader()) == javaType) {
					return related;
				}
			} catch (ClassNotFoundException e) {
				// try the next loader
			}
		}
		return null;
	}

	/**
	 * Calls a static method of the bean's X_Helper; null when there is no such helper or method.
	 */
	static Object callHelper(Class javaType, String method, Class[] types, Object... args) {
		Class helper = related(javaType, "_Helper");
		try {
			return helper == null ? null : helper.getMethod(method, types).invoke(null, args);
		} catch (NoSuchMethodException e) {
			return null;
		} catch (ReflectiveOperationException e) {
			throw new javax.xml.rpc.JAXRPCException(e);
		}
	}

	static TypeDesc typeDesc(Class javaType) {
		return (TypeDesc) callHelper(javaType, "getTypeDesc", new Class[0]);
	}

	/**
	 * The bean's own (de)serializer: from X_Helper, else X_Ser/X_Deser, else null.
	 */
	static Object generated(Class javaType, QName xmlType, String helperMethod, String suffix, String mechanismType) {
		Object result = callHelper(javaType, helperMethod, new Class[] {String.class, Class.class, QName.class},
				mechanismType, javaType, xmlType);
		Class generated = result == null ? related(javaType, suffix) : null;
		try {
			return generated == null ? result
					: generated.getConstructor(Class.class, QName.class, TypeDesc.class).newInstance(javaType, xmlType,
							typeDesc(javaType));
		} catch (ReflectiveOperationException e) {
			throw new javax.xml.rpc.JAXRPCException(e);
		}
	}
}
