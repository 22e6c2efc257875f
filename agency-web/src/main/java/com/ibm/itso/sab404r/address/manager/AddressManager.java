package com.ibm.itso.sab404r.address.manager;

import com.ibm.itso.sab404r.address.dao.GetAddressKeyByOwnerAndTypeDAO;
import com.ibm.itso.sab404r.address.dao.InsertAddressDAO;
import com.ibm.itso.sab404r.address.dto.AddressDTO;
import com.ibm.itso.sab404r.utils.Sab404rException;

import java.sql.SQLException;

public class AddressManager {

    /**
     * The insert runs first and the key lookup second. An SQLException of either, or a lookup that
     * finds no key, is thrown as a Sab404rException.
     */
    public void insertAddress (AddressDTO theDto) throws Sab404rException
    {
        //	 insert
	executeInsertDao(theDto);
	
	// retrieve key 
	retrieveAddressKey(theDto);
	
    }

    private AddressDTO retrieveAddressKey(AddressDTO theDto) throws Sab404rException
    {
	try {
		// The key is read back by type and owner. If several addresses match, the first returned
		// row is used, and with no ORDER BY the choice of row is not fixed.
		GetAddressKeyByOwnerAndTypeDAO retrieveAddressDao = new GetAddressKeyByOwnerAndTypeDAO();
		// execute the retrieve DAO
		retrieveAddressDao.execute(theDto.getAddrType(), theDto.getOwner());
		if (retrieveAddressDao.getRows().length == 0)
			throw new Sab404rException(null, "No address key for type " + theDto.getAddrType() + " and owner " + theDto.getOwner());
		// set the key into theDTO
		theDto.setAddrKey((Integer) retrieveAddressDao.getRows()[0].getADDRESS_ADDR_KEY());
	} catch (SQLException sqle) {
		sqle.printStackTrace();
		throw new Sab404rException(sqle, "SQL exception on address key lookup");
	}
    	// The key is set on theDto in place, and insertAddress ignores this return value.
    	return theDto;
    }

    private void executeInsertDao(AddressDTO theDto) throws Sab404rException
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
		throw new Sab404rException(sqle, "SQL exception on address insert");
	}
    }
}
