package com.ibm.itso.sab404r;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.itso.sab404r.address.dto.AddressDTO;
import com.ibm.itso.sab404r.address.manager.AddressManager;
import com.ibm.itso.sab404r.employee.dto.EmployeeDTO;
import com.ibm.itso.sab404r.employee.manager.EmployeeManager;
import com.ibm.itso.sab404r.listings.dto.ListingDTO;
import com.ibm.itso.sab404r.listings.manager.Echo;
import com.ibm.itso.sab404r.listings.manager.ListingManager;
import com.ibm.itso.sab404r.publicity.dto.WSPressReleaseDTO;
import com.ibm.itso.sab404r.publicity.manager.PressReleaseManager;
import com.ibm.itso.sab404r.utils.Sab404rException;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs A1-A4 and A6 of AgencyWeb, called in-process on the host's database and messaging.
 */
class AgencyJobsTest {

	private static DataSource agency;

	@BeforeAll
	static void setUp() throws Exception {
		agency = host.Database.open("agency", "jdbc/agency", "agency.sql");
		host.Messaging.start();
	}

	/** A1 */
	@Test
	void echo() {
		assertEquals("Input was hello", new Echo().echoIt("hello"));
	}

	/** A2: the listing's text comes back for an add and a change. */
	@Test
	void addAndChangeListing() {
		ListingDTO listing = new ListingDTO();
		listing.setListingId(7);
		listing.setListingPrice(new BigDecimal("250000.00"));
		ListingManager manager = new ListingManager();
		assertTrue(manager.addListing(listing).endsWith("Listing id is 7*****Listing agent is null*****"
				+ "Listing address is null*****Listing price is 250000.00*****Listing description is null"));
		assertEquals(listing.toString(), manager.changeListing(listing));
	}

	/** A3: the employee goes to RealtyIncomingQueue as a new user. */
	@Test
	void addEmployee() throws Exception {
		EmployeeDTO employee = new EmployeeDTO();
		employee.setFirstName("Ann");
		employee.setLastName("Lee");
		AddressDTO home = new AddressDTO();
		home.setLine1("1 Main St");
		home.setCity("Raleigh");
		employee.setHomeAddress(home);
		new EmployeeManager().addAnEmployee(employee);
		UserDetailsDTO user = (UserDetailsDTO) receive("jms/RealtyIncomingQueue");
		assertEquals("Ann.Lee", user.getUserName());
		assertEquals("Raleigh", user.getAddrMuni());
	}

	/** A4: the ADDRESS row is written and its generated key set on the DTO. */
	@Test
	void insertAddress() throws Exception {
		AddressDTO address = new AddressDTO();
		address.setAddrType("HOME");
		address.setOwner(Integer.valueOf(41));
		address.setCity("Durham");
		new AddressManager().insertAddress(address);
		try (Connection c = agency.getConnection()) {
			PreparedStatement ps = c.prepareStatement("SELECT ADDR_CITY FROM DB2ADMIN.ADDRESS WHERE ADDR_KEY = ?");
			ps.setObject(1, address.getAddrKey());
			ResultSet rs = ps.executeQuery();
			assertTrue(rs.next());
			assertEquals("Durham", rs.getString(1));
		}
	}

	/** A6: the release is queued on PublicityQ as NI_CR XML; a bad date is refused. */
	@Test
	void createPressRelease() throws Exception {
		WSPressReleaseDTO release = new WSPressReleaseDTO();
		release.setReleaseNo(3);
		release.setTitle("Open house");
		release.setAuthor("Ann");
		release.setReleaseText("Saturday & Sunday");
		release.setReleaseDateString("2005-03-01");
		PressReleaseManager manager = new PressReleaseManager();
		manager.createWSPressRelease(release);
		assertEquals("NI_CR <NewsItem><ItemNummber>3</ItemNummber><ItemTitle>Open house</ItemTitle>"
				+ "<ItemDate>2005-03-01</ItemDate><ItemAuthor>Ann</ItemAuthor><ItemBody>Saturday &amp; Sunday</ItemBody></NewsItem>",
				receive("jms/PublicityQ"));
		release.setReleaseDateString("1 March 2005");
		assertThrows(Sab404rException.class, () -> manager.createWSPressRelease(release));
	}

	/** The next message on the queue: an object message's object, else the type and text. */
	static Object receive(String queue) throws Exception {
		Context env = (Context) new InitialContext().lookup("java:comp/env");
		try (javax.jms.Connection c = ((javax.jms.ConnectionFactory) env.lookup("jms/RealtyConnectionFactory"))
				.createConnection()) {
			c.start();
			Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			Message m = s.createConsumer((javax.jms.Queue) env.lookup(queue)).receive(10000);
			if (m instanceof ObjectMessage)
				return ((ObjectMessage) m).getObject();
			return m.getJMSType() + " " + ((TextMessage) m).getText();
		}
	}
}
