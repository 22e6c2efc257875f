// Stand-in for IBM's web-services engine: a bean field written as a child element.
package com.ibm.ws.webservices.engine.description;

public class ElementDesc extends FieldDesc {
}
