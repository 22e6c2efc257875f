/*
 * Service interface that gives the Echo port's address and a stub for it, either at the default
 * address or at a given URL.
 */
package com.ibm.itso.sab404r.listings.manager;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface EchoService extends Service {
    public String getEchoAddress();
    public Echo getEcho() throws ServiceException;
    public Echo getEcho(URL portAddress) throws ServiceException;
}
