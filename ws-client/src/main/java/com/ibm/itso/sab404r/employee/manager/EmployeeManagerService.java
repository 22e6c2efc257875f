/*
 * JAX-RPC service that hands out EmployeeManager stubs for its configured address or a given port
 * URL, and reports that address.
 */
package com.ibm.itso.sab404r.employee.manager;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface EmployeeManagerService extends Service {

    public EmployeeManager getEmployeeManager() throws ServiceException;

    public EmployeeManager getEmployeeManager(URL portAddress) throws ServiceException;

    public abstract String getEmployeeManagerAddress();
}
