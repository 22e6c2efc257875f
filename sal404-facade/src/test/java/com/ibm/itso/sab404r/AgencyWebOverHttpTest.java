/*
 * Starts the host web server on a free port once for all tests, then drives four AgencyWeb
 * services through client proxies pointed at it. The echo and listing tests compare the strings
 * the server returns. The employee test polls the sal404 database until the new user appears. The
 * press-release test reads the message that lands on a JMS queue through receive. All tests share
 * the static server and base URL set in startServer, so startServer runs before any test and
 * stopServer after all of them.
 */
package com.ibm.itso.sab404r;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.itso.sab404r.address.dto.AddressDTO;
import com.ibm.itso.sab404r.employee.dto.EmployeeDTO;
import com.ibm.itso.sab404r.employee.manager.EmployeeManagerProxy;
import com.ibm.itso.sab404r.listings.dto.ListingDTO;
import com.ibm.itso.sab404r.listings.manager.EchoProxy;
import com.ibm.itso.sab404r.listings.manager.ListingManagerProxy;
import com.ibm.itso.sab404r.publicity.dto.WSPressReleaseDTO;
import com.ibm.itso.sab404r.publicity.manager.PressReleaseManagerProxy;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Echo, listings, employees and press releases through the client proxies over HTTP, against AgencyWeb in the
 * host server (started here on a free port); SAL404Realty in the same server takes the new employee as a user.
 */
class AgencyWebOverHttpTest {

	/**
	 * Shared by all tests and stopped once in stopServer.
	 */
	private static org.eclipse.jetty.server.Server server;
	private static String services;

	@BeforeAll
	static void startServer() throws Exception {
		// Defaults host.root to the parent folder only when no value was given, so an explicit
		// setting stays in force. It is set before the server starts.
		if (System.getProperty("host.root") == null)
			System.setProperty("host.root", "..");
		// Port 0 asks for a free port. The port actually bound is read back from the server URI on
		// the next line.
		server = host.Server.start(0);
		services = "http://localhost:" + server.getURI().getPort() + "/AgencyWeb/services/";
	}

	@AfterAll
	static void stopServer() throws Exception {
		server.stop();
	}

	/** The echo comes back from the server. */
	@Test
	void echo() throws Exception {
		EchoProxy proxy = new EchoProxy();
		proxy.setEndpoint(services + "Echo");
		assertEquals("Input was hello", proxy.echoIt("hello"));
	}

	/** The server's text of the listing comes back for an add and a change. */
	@Test
	void addAndChangeListing() throws Exception {
		ListingDTO listing = new ListingDTO();
		listing.setListingId(7);
		listing.setListingAgent("Ann");
		listing.setListingPrice(new BigDecimal("250000.00"));
		ListingManagerProxy proxy = new ListingManagerProxy();
		proxy.setEndpoint(services + "ListingManager");
		// Only the tail of the reply is checked, so any leading text is ignored. Fields never set
		// on the DTO (address, description) come back as null, and the price keeps the two
		// decimals of new BigDecimal("250000.00").
		String tail = "Listing id is 7*****Listing agent is Ann*****Listing address is null*****"
				+ "Listing price is 250000.00*****Listing description is null";
		assertTrue(proxy.addListing(listing).endsWith(tail));
		// The same DTO goes to both operations, so both replies must end with the identical text.
		assertTrue(proxy.changeListing(listing).endsWith(tail));
	}

	/** The employee goes through RealtyIncomingQueue and becomes a SAL404Realty user. */
	@Test
	void addEmployee() throws Exception {
		EmployeeDTO employee = new EmployeeDTO();
		employee.setEmpId("170");
		employee.setFirstName("Ann");
		employee.setLastName("Lee");
		employee.setDateHired(new Date());
		employee.setDateOfBirth(new Date());
		AddressDTO home = new AddressDTO();
		home.setLine1("1 Main St");
		home.setCity("Raleigh");
		employee.setHomeAddress(home);
		EmployeeManagerProxy proxy = new EmployeeManagerProxy();
		proxy.setEndpoint(services + "EmployeeManager");
		proxy.addAnEmployee(employee);
		// Stays null until the query finds the user, and the loop below keeps going while it is
		// null.
		String user = null;
		DataSource ds = (DataSource) new InitialContext().lookup("jdbc/sal404");
		// The employee reaches the database through a queue rather than within the call, so the
		// result is polled. The loop makes up to 100 tries 100 ms apart (about 10 seconds) and
		// stops as soon as a row is found.
		for (int i = 0; i < 100 && user == null; i++, Thread.sleep(100))
			try (Connection c = ds.getConnection(); PreparedStatement p = c.prepareStatement("SELECT U.USR_FIRST_NAME,"
					+ " A.USR_ADDR_MUNI FROM DB2ADMIN.USR U JOIN DB2ADMIN.USR_ADDR A ON A.USR_ID = U.USR_ID"
					+ " WHERE U.USR_USERNAME = ?")) {
				// The user is looked up as Ann.Lee, the first and last names set above joined by a
				// dot.
				p.setString(1, "Ann.Lee");
				ResultSet r = p.executeQuery();
				// Joins the first name and the address municipality with '|', giving Ann|Raleigh
				// here. When no row is found, user stays null and the loop tries again.
				user = r.next() ? r.getString(1) + "|" + r.getString(2) : null;
			}
		assertEquals("Ann|Raleigh", user);
	}

	/** The release is queued on PublicityQ as NI_CR XML. */
	@Test
	void createPressRelease() throws Exception {
		WSPressReleaseDTO release = new WSPressReleaseDTO();
		release.setReleaseNo(3);
		release.setTitle("Open house");
		release.setAuthor("Ann");
		release.setReleaseText("Saturday & Sunday");
		release.setReleaseDateString("2005-03-01");
		PressReleaseManagerProxy proxy = new PressReleaseManagerProxy();
		proxy.setEndpoint(services + "PressReleaseManager");
		proxy.createWSPressRelease(release);
		// The JMS type NI_CR and the XML body are compared as the one string that receive builds.
		// The & in the release text must arrive escaped as &amp;.
		assertEquals("NI_CR <NewsItem><ItemNummber>3</ItemNummber><ItemTitle>Open house</ItemTitle>"
				+ "<ItemDate>2005-03-01</ItemDate><ItemAuthor>Ann</ItemAuthor><ItemBody>Saturday &amp; Sunday</ItemBody></NewsItem>",
				receive("jms/PublicityQ"));
	}

	/** The type and text of the next message on the queue. */
	static String receive(String queue) throws Exception {
		// Queue and factory names are looked up relative to java:comp/env.
		Context env = (Context) new InitialContext().lookup("java:comp/env");
		try (javax.jms.Connection c = ((javax.jms.ConnectionFactory) env.lookup("jms/RealtyConnectionFactory"))
				.createConnection()) {
			c.start();
			Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// Waits up to 10000 ms. If nothing arrives, receive returns null and the next line
			// fails with a NullPointerException.
			Message m = s.createConsumer((javax.jms.Queue) env.lookup(queue)).receive(10000);
			// Casting to TextMessage assumes the message carries text.
			return m.getJMSType() + " " + ((TextMessage) m).getText();
		}
	}
}
