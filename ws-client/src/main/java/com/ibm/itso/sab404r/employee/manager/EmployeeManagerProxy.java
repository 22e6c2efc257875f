/*
 * Forwards addAnEmployee to an EmployeeManager stub that is resolved lazily, first through a JNDI
 * lookup and then through a directly built locator. The proxy keeps an endpoint address in step
 * with the stub. setEndpoint pushes a new address onto an existing stub. Initialization either
 * applies a stored address or records the stub's own address.
 */
package com.ibm.itso.sab404r.employee.manager;

import com.ibm.itso.sab404r.employee.dto.EmployeeDTO;
import com.ibm.itso.sab404r.utils.Sab404RException;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class EmployeeManagerProxy implements EmployeeManager {
  private boolean _useJNDI = true;
  private String _endpoint = null;
  private EmployeeManager employeeManager = null;
  
  public EmployeeManagerProxy() {
    _initEmployeeManagerProxy();
  }
  
  /**
   * Lookup and service failures are swallowed. If both sources fail, or the locator returns null,
   * employeeManager stays null.
   */
  private void _initEmployeeManagerProxy() {
    if (_useJNDI) {
      try {
        InitialContext ctx = new InitialContext();
        EmployeeManagerService service = (EmployeeManagerService) ctx.lookup("java:comp/env/service/EmployeeManagerService");
        employeeManager = service.getEmployeeManager();
      }
      catch (NamingException ne) {
      }
      catch (ServiceException se) {
      }
    }
    if (employeeManager == null) {
      try {
        employeeManager = (new EmployeeManagerServiceLocator()).getEmployeeManager();
      }
      catch (ServiceException se) {}
    }
    // A stored endpoint wins over the stub's default. With none stored, the stub's address is
    // copied so that getEndpoint can report it.
    if (employeeManager != null) {
      if (_endpoint != null)
        ((Stub)employeeManager)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
      else
        _endpoint = (String)((Stub)employeeManager)._getProperty("javax.xml.rpc.service.endpoint.address");
    }
    
  }
  
  /**
   * Clearing the stub makes the next call resolve it again, and the kept _endpoint is then applied
   * to the new stub.
   */
  public void useJNDI(boolean useJNDI) {
    _useJNDI = useJNDI;
    employeeManager = null;
    
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (employeeManager != null)
      ((Stub)employeeManager)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public EmployeeManager getEmployeeManager() {
    if (employeeManager == null)
      _initEmployeeManagerProxy();
    return employeeManager;
  }
  
  /**
   * If initialization still leaves no stub, the call below throws NullPointerException.
   */
  public void addAnEmployee(EmployeeDTO anEmployee) throws RemoteException, Sab404RException{
    if (employeeManager == null)
      _initEmployeeManagerProxy();
    employeeManager.addAnEmployee(anEmployee);
  }
  
  
}
