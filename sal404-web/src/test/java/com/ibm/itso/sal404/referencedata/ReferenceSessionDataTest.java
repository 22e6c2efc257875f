/*
 * Reads the four reference lists through a ReferenceSessionData after Sal404Fixture.open has
 * loaded the database and bound the EJB homes. It checks them against the seeded rows: 12
 * countries starting with Australia, 4 statuses, 2 property types starting with House and 3 user
 * roles.
 */
package com.ibm.itso.sal404.referencedata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.itso.sal404.propertycatalog.Sal404Fixture;
import com.ibm.itso.sal404.propertycatalog.dto.CountryCodeDTO;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertyTypeDTO;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/**
 * Reference data through ReferenceSessionData, ReferenceDataManager and the ReferenceData EJB.
 */
class ReferenceSessionDataTest {

	@Test
	void referenceListsComeFromTheDatabaseThroughTheBean() throws Exception {
		// Without this call the EJB homes behind the session are not bound.
		Sal404Fixture.open();
		ReferenceSessionData session = new ReferenceSessionData();

		ArrayList countries = session.getCountryCode();
		assertEquals(12, countries.size());
		CountryCodeDTO first = (CountryCodeDTO) countries.get(0);
		assertEquals("AU Australia", first.getCode() + " " + first.getName());
		assertEquals(4, session.getPropertyStatus().size());
		ArrayList types = session.getPropertyTypes();
		assertEquals("House", ((ResultPropertyTypeDTO) types.get(0)).getDescription());
		assertEquals(2, types.size());
		assertEquals(3, session.getUserRoles().size());
	}
}
