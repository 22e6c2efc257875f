// Stand-in for IBM's web-services engine: marks the generated description of a service's operations and types.
package com.ibm.ws.webservices.multiprotocol;

public interface ServiceInformation {
}
