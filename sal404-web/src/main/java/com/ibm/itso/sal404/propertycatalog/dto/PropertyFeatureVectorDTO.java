package com.ibm.itso.sal404.propertycatalog.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

import java.util.Vector;

/**
 * The features of one property, each a PropertyFeatureDTO.
 */
public class PropertyFeatureVectorDTO extends Vector implements DataTransferObjectIf {
	private static final long serialVersionUID = -5706996793736711617L;
}
