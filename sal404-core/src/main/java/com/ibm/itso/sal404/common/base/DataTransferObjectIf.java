package com.ibm.itso.sal404.common.base;

import java.io.Serializable;

/**
 * Marks the objects that carry data between the layers of the application.
 */
public interface DataTransferObjectIf extends Serializable {
}
