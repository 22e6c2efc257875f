package com.ibm.itso.sab404r;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.itso.sab404r.address.dto.AddressDTO;
import com.ibm.itso.sab404r.address.manager.AddressManager;
import com.ibm.itso.sab404r.employee.dto.EmployeeDTO;
import com.ibm.itso.sab404r.employee.manager.EmployeeManager;
import com.ibm.itso.sab404r.publicity.dto.WSPressReleaseDTO;
import com.ibm.itso.sab404r.publicity.manager.PressReleaseManager;
import com.ibm.itso.sab404r.utils.Sab404rException;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Adding an employee and inserting an address in AgencyWeb, and the refusal of a bad press release date, called
 * in-process on the host's database and messaging; echo, listings and press releases run over HTTP in sal404-facade's
 * AgencyWebOverHttpTest.
 */
class AgencyJobsTest {

	private static DataSource agency;

	@BeforeAll
	static void setUp() throws Exception {
		agency = host.Database.open("agency", "jdbc/agency", "agency.sql");
		host.Messaging.start();
	}

	/** The employee goes to RealtyIncomingQueue as a new user, with a password of its own. */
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
		assertNotEquals("password", user.getPassword());
	}

	/** The ADDRESS row is written and its generated key set on the DTO; a failed insert is refused. */
	@Test
	void insertAddress() throws Exception {
		AddressDTO address = new AddressDTO();
		address.setAddrType("HOME");
		address.setOwner(Integer.valueOf(41));
		address.setCity("Durham");
		new AddressManager().insertAddress(address);
		AddressDTO tooLong = new AddressDTO();
		tooLong.setAddrType("HOME");
		tooLong.setOwner(Integer.valueOf(41));
		tooLong.setCity("D".repeat(51));
		assertThrows(Sab404rException.class, () -> new AddressManager().insertAddress(tooLong));
		try (Connection c = agency.getConnection()) {
			PreparedStatement ps = c.prepareStatement("SELECT ADDR_CITY FROM DB2ADMIN.ADDRESS WHERE ADDR_KEY = ?");
			ps.setObject(1, address.getAddrKey());
			ResultSet rs = ps.executeQuery();
			assertTrue(rs.next());
			assertEquals("Durham", rs.getString(1));
		}
	}

	/** A release date that is not yyyy-MM-dd is refused. */
	@Test
	void createPressReleaseRefusesABadDate() {
		WSPressReleaseDTO release = new WSPressReleaseDTO();
		release.setReleaseDateString("1 March 2005");
		assertThrows(Sab404rException.class, () -> new PressReleaseManager().createWSPressRelease(release));
	}

	/** The object of the next message on the queue. */
	static Object receive(String queue) throws Exception {
		Context env = (Context) new InitialContext().lookup("java:comp/env");
		try (javax.jms.Connection c = ((javax.jms.ConnectionFactory) env.lookup("jms/RealtyConnectionFactory"))
				.createConnection()) {
			c.start();
			Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			return ((ObjectMessage) s.createConsumer((javax.jms.Queue) env.lookup(queue)).receive(10000)).getObject();
		}
	}
}
