// Stand-in for IBM's web-services engine: a factory of serializers, as a type mapping holds them.
package com.ibm.ws.webservices.engine.encoding;

public interface SerializerFactory extends javax.xml.rpc.encoding.SerializerFactory {
}
