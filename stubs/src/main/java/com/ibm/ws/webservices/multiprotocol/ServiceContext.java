// Stand-in for IBM's web-services engine: the settings of a locator. Overriding endpoint addresses come from system
// properties "webservices.endpoint.<port name>" (e.g. webservices.endpoint.ListingManager).
package com.ibm.ws.webservices.multiprotocol;

import java.util.HashMap;
import java.util.Map;

public class ServiceContext {

	public static final String ENDPOINT_PREFIX = "webservices.endpoint.";

	private String locatorName;

	public void setLocatorName(String locatorName) {
		this.locatorName = locatorName;
	}

	/**
	 * Port name to endpoint address, or null when no address is overridden.
	 */
	public Map getOverriddingEndpointURIs() {
		Map<String, String> uris = new HashMap<String, String>();
		for (String key : System.getProperties().stringPropertyNames()) {
			if (key.startsWith(ENDPOINT_PREFIX)) {
				uris.put(key.substring(ENDPOINT_PREFIX.length()), System.getProperty(key));
			}
		}
		return uris.isEmpty() ? null : uris;
	}
}
