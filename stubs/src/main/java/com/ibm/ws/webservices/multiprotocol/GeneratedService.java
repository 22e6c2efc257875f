// Stand-in for IBM's web-services engine: marks a generated service locator.
package com.ibm.ws.webservices.multiprotocol;

public interface GeneratedService {
}
