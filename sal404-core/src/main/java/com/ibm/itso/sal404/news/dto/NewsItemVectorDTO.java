package com.ibm.itso.sal404.news.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

import java.util.Vector;

/**
 * Carries a list of NewsItemDTO between layers. The vector starts empty rather than null.
 */
public final class NewsItemVectorDTO implements DataTransferObjectIf {

	private Vector _newsItemVector;
	private static final long serialVersionUID = 5297392209723003852L;

	/**
	 * NewsItemVectorDTO Constructor
	 */
	public NewsItemVectorDTO() {
		super();
		_newsItemVector = new Vector();
	}

	/**
	 * getNewsItemVector
	 * @return Vector with NewsItemDTO elements
	 */
	public Vector getNewsItemVector() {
		return _newsItemVector;
	}

	/**
	 * setNewsItemVector
	 * @param value - Vector to set containing NewsItemDTO elements
	 */
	public void setNewsItemVector(Vector value) {
		// Keeps the caller's Vector itself, so later changes to it show through.
		_newsItemVector = value;
	}
}
