/*
 * Declares the JAX-RPC service view that hands out PressReleaseManager ports, either at the
 * default address or at a given URL, and reports that address.
 */
package com.ibm.itso.sab404r.publicity.manager;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface PressReleaseManagerService extends Service {

    public String getPressReleaseManagerAddress();

    public PressReleaseManager getPressReleaseManager() throws ServiceException;

    public PressReleaseManager getPressReleaseManager(URL portAddress) throws ServiceException;
}
