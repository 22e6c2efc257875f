/*
 * Exercises InterestListManager over an in-memory InterestListDTO and the sal404 database. Items
 * are added by property id string, and updateItem changes or drops them using a line item matched
 * by property id. Checkout writes the list to INT_LIST and INT_LIST_ITM for a user, and the test
 * reads those rows back through Sal404Fixture.value. The second test checks each refusal by its
 * Struts message key.
 */
package com.ibm.itso.sal404.interestlist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.interestlist.dto.InterestListDTO;
import com.ibm.itso.sal404.interestlist.itemadapter.InterestListLineItem;
import com.ibm.itso.sal404.propertycatalog.Sal404Fixture;

import org.junit.jupiter.api.Test;

/**
 * The interest list, and the items and checkouts it refuses.
 */
class InterestListManagerTest {

	@Test
	void itemsAreAddedUpdatedRemovedClearedAndCheckedOut() throws Exception {
		int agent = Sal404Fixture.user("Ann", "Agent", "Agents");
		int customer = Sal404Fixture.user("Carl", "Customer", "Customers");
		int kept = Sal404Fixture.property(agent, "Elm Street", "250000", "27620").getId().intValue();
		int removed = Sal404Fixture.property(agent, "Oak Street", "260000", "27620").getId().intValue();
		InterestListDTO list = InterestListManager.getNewInterestList(null);
		InterestListManager manager = new InterestListManager(list);

		manager.addItem(String.valueOf(kept));
		manager.addItem(String.valueOf(removed));
		InterestListLineItem item = list.getInterestListLineItem(0);
		// The line item is filled from the database: "12" is the fixture's building number, type 1
		// shows as House, the price gets two decimals and the agent's first and last names are
		// joined.
		assertEquals("12 Elm Street|House|250000.00|Ann Agent",
				item.getAddress() + "|" + item.getType() + "|" + item.getPrice() + "|" + item.getAgentName());

		InterestListLineItem change = new InterestListLineItem();
		change.setPropertyId(kept);
		change.setEmailRequested(true);
		manager.updateItem(change);
		change = new InterestListLineItem();
		change.setPropertyId(removed);
		change.setRemove(true);
		// The remove flag drops the Oak Street item, leaving one of the two.
		manager.updateItem(change);
		assertEquals(1, list.getItemsSize());

		manager.checkout(new Integer(customer));
		Object listId = Sal404Fixture.value("SELECT INT_LIST_ID FROM DB2ADMIN.INT_LIST WHERE USR_ID = ?", customer);
		assertEquals(kept, Sal404Fixture.value("SELECT PROP_ID FROM DB2ADMIN.INT_LIST_ITM WHERE INT_LIST_ID = ?", ((Integer) listId).intValue()));
		// The two flags are concatenated: email requested gives "Y", and the brochure flag left
		// unset gives "N".
		assertEquals("YN", Sal404Fixture.value("SELECT INT_LIST_ITM_EMAIL || INT_LIST_ITM_BROC FROM DB2ADMIN.INT_LIST_ITM WHERE PROP_ID = ?", kept));

		assertEquals(0, manager.clear().getItemsSize());
	}

	@Test
	void aBadIdADuplicateAndAnEmptyCheckoutAreRefused() throws Exception {
		int agent = Sal404Fixture.user("Ann", "Agent", "Agents");
		String property = Sal404Fixture.property(agent, "Elm Street", "250000", "27621").getId().toString();
		InterestListManager manager = new InterestListManager(new InterestListDTO());

		assertEquals("interestList.error.checkout.emptyList",
				assertThrows(ApplicationException.class, () -> manager.checkout(new Integer(agent))).getStrutsMessage());
		assertEquals("interestList.error.addItem.invalidId",
				assertThrows(ApplicationException.class, () -> manager.addItem("4a")).getStrutsMessage());
		assertEquals("interestList.error.addItem.databaseAccess",
				assertThrows(ApplicationException.class, () -> manager.addItem("-1")).getStrutsMessage());
		manager.addItem(property);
		assertEquals("interestList.error.addItem.duplicateItem",
				assertThrows(ApplicationException.class, () -> manager.addItem(property)).getStrutsMessage());
	}
}
