package com.ibm.itso.sab404r.address.manager;

import com.ibm.itso.sab404r.address.dao.GetAddressKeyByOwnerAndTypeDAO;
import com.ibm.itso.sab404r.address.dao.InsertAddressDAO;
import com.ibm.itso.sab404r.address.dto.AddressDTO;

import java.sql.SQLException;

public class AddressManager {

    /**
     * The insert runs first and the key lookup second. Because the insert's SQLException is only
     * printed, the lookup still runs after a failed insert.
     */
    public void insertAddress (AddressDTO theDto)
    {
        //	 insert
	executeInsertDao(theDto);
	
	// retrieve key 
	retrieveAddressKey(theDto);
	
    }

    private AddressDTO retrieveAddressKey(AddressDTO theDto) 
    {
	try {
		// The key is read back by type and owner. If several addresses match, the first returned
		// row is used, and with no ORDER BY the choice of row is not fixed. An empty result throws
		// ArrayIndexOutOfBoundsException, which is not caught here.
		GetAddressKeyByOwnerAndTypeDAO retrieveAddressDao = new GetAddressKeyByOwnerAndTypeDAO();
		// execute the retrieve DAO
		retrieveAddressDao.execute(theDto.getAddrType(), theDto.getOwner());
		// set the key into theDTO
		theDto.setAddrKey((Integer) retrieveAddressDao.getRows()[0].getADDRESS_ADDR_KEY());
	} catch (SQLException sqle) {
		sqle.printStackTrace();
	}
    	// The key is set on theDto in place, and insertAddress ignores this return value.
    	return theDto;
    }

    private void executeInsertDao(AddressDTO theDto) 
    {
	InsertAddressDAO insertAddressDAO = new InsertAddressDAO();
	try {
		insertAddressDAO.execute(theDto.getAddrType(),
			theDto.getOwner(),
			theDto.getLine1(),
			theDto.getLine2(),
			theDto.getCity(),
			theDto.getZip(),
			theDto.getState(),
			theDto.getCountry());
	} catch (SQLException sqle) {
		sqle.printStackTrace();
	}
    }
}
