/*
 * Runs one bid through its whole life on the sal404 database. Sal404Fixture inserts an agent, a
 * customer and a property, then a BidSessionData creates, lists, updates and deletes a bid for
 * that property, reading the list back after each step.
 */
package com.ibm.itso.sal404.bidding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ibm.itso.sal404.bidding.dto.BidDTO;
import com.ibm.itso.sal404.propertycatalog.Sal404Fixture;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * Bids through BidSessionData and BidManager.
 */
class BidSessionDataTest {

	@Test
	void bidsAreAddedListedModifiedAndDeleted() throws Exception {
		int agent = Sal404Fixture.user("Ann", "Agent", "Agents");
		int customer = Sal404Fixture.user("Carl", "Customer", "Customers");
		Integer property = Sal404Fixture.property(agent, "Elm Street", "250000", "27610").getId();
		BidSessionData session = new BidSessionData();

		BidDTO bid = new BidDTO();
		bid.setPropertyId(property);
		bid.setBidderId(new Integer(customer));
		bid.setPropertySeller(new Integer(agent));
		bid.setStatus("OPEN");
		bid.setBidDate(new Date());
		bid.setBidPrice(new BigDecimal("240000.50"));
		session.create(bid);

		// The property is new, so its list holds only the bid just created.
		Vector bids = session.getBidList(property);
		assertEquals(1, bids.size());
		BidDTO stored = (BidDTO) bids.get(0);
		assertNotNull(stored.getId());
		assertEquals(new Integer(customer), stored.getBidderId());
		// compareTo ignores scale, unlike BigDecimal.equals, so the check passes whatever scale
		// the stored price comes back with.
		assertEquals(0, new BigDecimal("240000.50").compareTo(stored.getBidPrice()));

		stored.setStatus("ACCEPTED");
		stored.setBidPrice(new BigDecimal("246000.25"));
		session.update(stored);
		stored = (BidDTO) session.getBidList(property).get(0);
		assertEquals("ACCEPTED", stored.getStatus());
		assertEquals(0, new BigDecimal("246000.25").compareTo(stored.getBidPrice()));

		// delete takes no argument and removes the current bid, so setCurrent must name that bid
		// first.
		session.setCurrent(stored.getId());
		session.delete();
		assertEquals(0, session.getBidList(property).size());
	}
}
