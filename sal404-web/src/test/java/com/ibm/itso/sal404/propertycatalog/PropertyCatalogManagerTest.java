/*
 * Covers PropertyCatalogManager against the sal404 database through one shared manager and one
 * agent inserted once in setUp. Each test adds its own properties through Sal404Fixture.property,
 * a US house for sale in Raleigh, and checks the manager's results against rows read with
 * Sal404Fixture.value. Each test uses its own postal code, so the search test's code matches no
 * other test's rows. The last test checks that unknown ids and a non-numeric price criterion all
 * surface as the same Struts message key.
 */
package com.ibm.itso.sal404.propertycatalog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyDTO;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyFeatureDTO;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyFeatureVectorDTO;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyStatusDTO;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertiesDTO;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertyDetailsDTO;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertyFeaturesDTO;
import com.ibm.itso.sal404.propertycatalog.dto.SearchPropertiesByCriteriaDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The property catalog: add, add features, load, modify, view, an agent's properties, search and
 * the status list, on the sal404 database.
 */
class PropertyCatalogManagerTest {

	static PropertyCatalogManager manager = new PropertyCatalogManager();
	static int agent;
	/**
	 * Receives the agent's generated user name from Sal404Fixture.user, which writes it into
	 * element 0 when an array is passed.
	 */
	static String[] agentName = new String[1];

	@BeforeAll
	static void setUp() throws Exception {
		agent = Sal404Fixture.user("Ann", "Agent", "Agents", agentName);
	}

	static PropertyFeatureVectorDTO features(String... nameValues) {
		PropertyFeatureVectorDTO features = new PropertyFeatureVectorDTO();
		// Arguments come in name, value pairs, so ("Bedrooms", "3", "Garage", "yes") gives two
		// features; an odd count would index past the end on the last name.
		for (int i = 0; i < nameValues.length; i += 2) {
			PropertyFeatureDTO feature = new PropertyFeatureDTO();
			feature.setName(nameValues[i]);
			feature.setValue(nameValues[i + 1]);
			features.add(feature);
		}
		return features;
	}

	@Test
	void addPropertyStoresTheRowAndReturnsItsId() throws Exception {
		PropertyDTO property = Sal404Fixture.property(agent, "Elm Street", "199999.99", "27601");
		assertNotNull(property.getId());
		assertEquals("Elm Street", Sal404Fixture.value("SELECT PROP_ADDR_STRT_NAM FROM DB2ADMIN.PROP WHERE PROP_ID = ?", property.getId().intValue()));
		// assertEquals on BigDecimal also compares scale, so this holds only because the price
		// comes back with two decimals, as "199999.99" has.
		assertEquals(new BigDecimal("199999.99"), Sal404Fixture.value("SELECT PROP_PRICE FROM DB2ADMIN.PROP WHERE PROP_ID = ?", property.getId().intValue()));
	}

	@Test
	void addFeaturesStoresOneRowEach() throws Exception {
		PropertyDTO property = Sal404Fixture.property(agent, "Oak Street", "180000", "27602");
		manager.addPropertyFeatures(property, features("Bedrooms", "3", "Garage", "yes"));
		// The count is compared as a boxed Integer 2, so this relies on the driver returning
		// COUNT(*) as an Integer.
		assertEquals(2, Sal404Fixture.value("SELECT COUNT(*) FROM DB2ADMIN.PROP_FTR_ITM WHERE PROP_ID = ?", property.getId().intValue()));
	}

	@Test
	void populateLoadsTheStoredValuesAndModifyChangesThem() throws Exception {
		Integer id = Sal404Fixture.property(agent, "Pine Street", "300000", "27603").getId();
		PropertyDTO loaded = manager.populatePropertyDetails(id);
		assertEquals("Pine Street", loaded.getStreetName());
		assertEquals("US", loaded.getCountryCode());
		// The fixture's "300000" may come back with another scale, so compareTo is used instead of
		// equals.
		assertEquals(0, new BigDecimal("300000").compareTo(loaded.getPrice()));
		assertEquals(new Integer(agent), loaded.getSeller());

		loaded.setStreetName("Birch Street");
		// Status 2 differs from the fixture's status 1, so the reload shows that the change was
		// written.
		loaded.setStatus(new Integer(2));
		loaded.setPrice(new BigDecimal("245000.50"));
		manager.modifyPropertyDetails(loaded);
		PropertyDTO changed = manager.populatePropertyDetails(id);
		assertEquals("Birch Street", changed.getStreetName());
		assertEquals(new Integer(2), changed.getStatus());
		assertEquals(0, new BigDecimal("245000.50").compareTo(changed.getPrice()));
	}

	@Test
	void viewDetailsNamesCountryTypeStatusAgentAndFeatures() throws Exception {
		PropertyDTO property = Sal404Fixture.property(agent, "Cedar Street", "410000", "27604");
		manager.addPropertyFeatures(property, features("Pool", "heated"));
		ResultPropertyDetailsDTO details = manager.viewPropertyDetails(property.getId().intValue());
		// The details resolve the fixture's codes to text: country US to United States, type 1 to
		// House and status 1 to For sale.
		assertEquals("United States", details.getCountryName());
		assertEquals("House", details.getTypeDescription());
		assertEquals("For sale", details.getStatusDescription());
		assertEquals(agentName[0], details.getUserName());
		assertEquals("Ann Agent", details.getFirstName() + " " + details.getLastName());
		assertEquals(410000.0, details.getPrice());
		Vector features = details.getPropertyFeatures();
		assertEquals(1, features.size());
		assertEquals("Pool=heated", ((ResultPropertyFeaturesDTO) features.get(0)).getName() + "="
				+ ((ResultPropertyFeaturesDTO) features.get(0)).getValue());
	}

	@Test
	void agentPropertiesAreTheAgentsRows() throws Exception {
		// A second agent keeps the count at exactly two, since the shared agent also owns the
		// other tests' properties.
		int other = Sal404Fixture.user("Bob", "Broker", "Agents");
		Integer first = Sal404Fixture.property(other, "Maple Street", "120000", "27605").getId();
		Integer second = Sal404Fixture.property(other, "Walnut Street", "130000", "27605").getId();
		Vector rows = manager.viewAgentProperties(other);
		assertEquals(2, rows.size());
		ResultPropertiesDTO row = (ResultPropertiesDTO) rows.get(0);
		// Comparing the sum of both ids checks the two rows without depending on their order; for
		// example, ids 7 and 8 sum to 15 either way.
		assertEquals(first.intValue() + second.intValue(), row.getId() + ((ResultPropertiesDTO) rows.get(1)).getId());
		assertEquals("House", row.getTypeDescription());
		assertEquals("Bob", row.getFirstName());
	}

	@Test
	void searchFindsMatchesAndReturnSearchWritesThem() throws Exception {
		Integer id = Sal404Fixture.property(agent, "Spruce Street", "220000", "27606").getId();
		// This property has the same postal code and type, but 520000 lies outside the 200000 to
		// 300000 range, so only Spruce Street matches.
		Sal404Fixture.property(agent, "Ash Street", "520000", "27606");
		SearchPropertiesByCriteriaDTO criteria = new SearchPropertiesByCriteriaDTO();
		criteria.setPropertyTypeId("1");
		criteria.setMinPrice("200000");
		criteria.setMaxPrice("300000");
		criteria.setPostalCode("27606");
		Vector found = manager.searchByCriteria(criteria);
		assertEquals(1, found.size());
		assertEquals(id.intValue(), ((ResultPropertiesDTO) found.get(0)).getId());
		// returnSearch gives each match as a comma-separated id, street, type, status, two-decimal
		// price, user name, first name and last name, ended by a colon.
		assertEquals(id + ",Spruce Street,House,For sale,220000.00," + agentName[0] + ",Ann,Agent:",
				PropertyCatalogManager.returnSearch(criteria));
	}

	@Test
	void propertyStatusListsTheStatuses() throws Exception {
		// open returns at once after its first call, so this only makes sure the database and EJB
		// homes are in place.
		Sal404Fixture.open();
		ArrayList statuses = manager.getPropertyStatus();
		assertEquals(4, statuses.size());
		PropertyStatusDTO first = (PropertyStatusDTO) statuses.get(0);
		assertEquals(new Integer(1), first.getId());
		assertEquals("For sale", first.getDescription());
	}

	@Test
	void unknownPropertyAndNonNumericCriterionGiveTheGeneralFailure() throws Exception {
		Sal404Fixture.open();
		assertEquals("prop.error.general.failure",
				assertThrows(ApplicationException.class, () -> manager.viewPropertyDetails(-1)).getStrutsMessage());
		assertEquals("prop.error.general.failure",
				assertThrows(ApplicationException.class, () -> manager.populatePropertyDetails(new Integer(-1))).getStrutsMessage());
		SearchPropertiesByCriteriaDTO criteria = new SearchPropertiesByCriteriaDTO();
		criteria.setPropertyTypeId("1");
		// "cheap" cannot be read as a price, and both searchByCriteria and the static returnSearch
		// report it with the same key as an unknown id.
		criteria.setMinPrice("cheap");
		criteria.setMaxPrice("300000");
		criteria.setPostalCode("27606");
		assertEquals("prop.error.general.failure",
				assertThrows(ApplicationException.class, () -> manager.searchByCriteria(criteria)).getStrutsMessage());
		assertEquals("prop.error.general.failure",
				assertThrows(ApplicationException.class, () -> PropertyCatalogManager.returnSearch(criteria)).getStrutsMessage());
	}
}
