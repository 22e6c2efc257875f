/*
 * Builds interest data with InterestListManager: one customer checks out a list holding one of an
 * agent's two properties, with only the brochure flag set. It then reads both reports from
 * ReportingManager: the users interested in that property, and the agent's properties with how
 * often each was added to an interest list.
 */
package com.ibm.itso.sal404.reporting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.itso.sal404.interestlist.InterestListManager;
import com.ibm.itso.sal404.interestlist.dto.InterestListDTO;
import com.ibm.itso.sal404.interestlist.itemadapter.InterestListLineItem;
import com.ibm.itso.sal404.propertycatalog.Sal404Fixture;
import com.ibm.itso.sal404.reporting.dto.PropertyDetailsReportItemDTO;
import com.ibm.itso.sal404.reporting.dto.ReportDTO;
import com.ibm.itso.sal404.reporting.dto.UserDetailsReportItemDTO;

import org.junit.jupiter.api.Test;

/**
 * The interest reports of a property and of an agent.
 */
class ReportingManagerTest {

	@Test
	void reportsListTheInterestedUsersAndTheAgentsPropertiesByInterest() throws Exception {
		int agent = Sal404Fixture.user("Ann", "Agent", "Agents");
		int customer = Sal404Fixture.user("Carl", "Customer", "Customers");
		int wanted = Sal404Fixture.property(agent, "Elm Street", "250000", "27630").getId().intValue();
		int unwanted = Sal404Fixture.property(agent, "Oak Street", "260000", "27630").getId().intValue();
		InterestListManager interest = new InterestListManager(new InterestListDTO());
		interest.addItem(String.valueOf(wanted));
		InterestListLineItem flags = new InterestListLineItem();
		flags.setPropertyId(wanted);
		flags.setBrochureRequested(true);
		interest.updateItem(flags);
		// Checkout writes the interest rows the reports read, so it must come before the report
		// calls.
		interest.checkout(new Integer(customer));
		ReportingManager manager = new ReportingManager();

		ReportDTO users = manager.viewInterestForPropertyReport(wanted);
		assertEquals(1, users.getReportItems().size());
		UserDetailsReportItemDTO user = (UserDetailsReportItemDTO) users.getReportItems().get(0);
		assertEquals("Carl Customer", user.getFirstName() + " " + user.getLastName());
		// Only the brochure flag was set through updateItem, so email comes back false.
		assertTrue(user.isBrochureRequested() && !user.isEmailRequested() && user.isActive());

		ReportDTO properties = manager.viewInterestForAgentReport(agent);
		assertEquals(2, properties.getReportItems().size());
		PropertyDetailsReportItemDTO first = (PropertyDetailsReportItemDTO) properties.getReportItems().get(0);
		PropertyDetailsReportItemDTO second = (PropertyDetailsReportItemDTO) properties.getReportItems().get(1);
		// The test expects the wanted property, added once, before the unwanted one with count 0;
		// for ids 5 and 6 the joined string would read "5:1:United States 6:0".
		assertEquals(wanted + ":1:United States " + unwanted + ":0", first.getId() + ":" + first.getAddedToInterestListCount()
				+ ":" + first.getAddressCountryName() + " " + second.getId() + ":" + second.getAddedToInterestListCount());
	}
}
