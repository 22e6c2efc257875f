// Stand-in for IBM's persistence manager error about a result row that cannot be read.
package com.ibm.ws.ejbpersistence.utilpm;

public class ErrorProcessingResultCollectionRow extends Exception {
}
