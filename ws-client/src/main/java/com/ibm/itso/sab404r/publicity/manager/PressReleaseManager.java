package com.ibm.itso.sab404r.publicity.manager;

import com.ibm.itso.sab404r.publicity.dto.WSPressReleaseDTO;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface to manager for creating press releases.
 * 
 */
public interface PressReleaseManager extends Remote {

	/**
	 * Create a press release from the given information.
	 * 
	 * @param aRelease the transfer object giving the details of the press
	 *                 release to be created.
	 * @throws RemoteException on communication error.         
	 */
	void createWSPressRelease(WSPressReleaseDTO aRelease)
		throws RemoteException;

}
