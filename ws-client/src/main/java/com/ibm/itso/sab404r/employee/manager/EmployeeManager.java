/*
 * Remote interface with one operation, addAnEmployee. Callers must handle RemoteException and
 * Sab404RException.
 */
package com.ibm.itso.sab404r.employee.manager;

import com.ibm.itso.sab404r.employee.dto.EmployeeDTO;
import com.ibm.itso.sab404r.utils.Sab404RException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface EmployeeManager extends Remote {
    public void addAnEmployee(EmployeeDTO anEmployee) throws RemoteException, Sab404RException;
}
