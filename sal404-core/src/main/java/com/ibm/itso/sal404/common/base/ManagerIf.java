package com.ibm.itso.sal404.common.base;

/**
 * Marks the classes that hold the business logic of one area of the application.
 */
public interface ManagerIf {
}
