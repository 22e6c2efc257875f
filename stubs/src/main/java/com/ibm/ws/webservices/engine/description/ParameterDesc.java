// Stand-in for IBM's web-services engine: one parameter or return value of an operation.
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class ParameterDesc {

	public static final byte OUT = 2;

	private final QName qName;
	private final byte mode;
	private final QName typeQName;
	private final Class javaType;
	private final boolean isVoid;

	/**
	 * Mode 1 is in, 2 out (the return). The last flag marks a void return; the others are not used here.
	 */
	public ParameterDesc(QName qName, byte mode, QName typeQName, Class javaType, boolean b1, boolean b2,
			boolean b3, boolean b4, boolean b5, boolean isVoid) {
		this.qName = qName;
		this.mode = mode;
		this.typeQName = typeQName;
		this.javaType = javaType;
		this.isVoid = isVoid;
	}

	public QName getQName() {
		return qName;
	}

	public byte getMode() {
		return mode;
	}

	public QName getTypeQName() {
		return typeQName;
	}

	public Class getJavaType() {
		return javaType;
	}

	public boolean isVoid() {
		return isVoid || javaType == void.class;
	}

	public void setOption(String key, String value) {
	}
}
