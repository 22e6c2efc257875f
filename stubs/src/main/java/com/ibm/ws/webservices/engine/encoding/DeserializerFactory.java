// Stand-in for IBM's web-services engine: a factory of deserializers, as a type mapping holds them.
package com.ibm.ws.webservices.engine.encoding;

public interface DeserializerFactory extends javax.xml.rpc.encoding.DeserializerFactory {
}
