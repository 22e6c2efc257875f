/*
 * Exercises UserSessionData and UserManager against two user stores: the relational database and
 * an in-memory LDAP directory. The session() helper picks the store through the userDataSource
 * system property, and clearStore removes that property after each test. setUp opens the database,
 * starts messaging and starts the directory, then points java.naming.provider.url at the port the
 * directory reports. Results are checked three ways: in the database by SQL through row and id, in
 * the directory through its entries, and for modifies through the message that modifyAndReceive
 * reads from the outgoing queue.
 */
package com.ibm.itso.sal404.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;
import com.ibm.itso.sal404.user.dto.UserVectorDTO;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Users in the database and users in the directory through UserSessionData and UserManager, and
 * the refusals both stores make.
 */
class UserJobsTest {

	/**
	 * User entries are named cn=<user name> under PEOPLE; a user's role is the GROUPS entry whose
	 * uniqueMember values hold that user's DN.
	 */
	private static final String PEOPLE = "ou=People,dc=ibm,dc=us";
	private static final String GROUPS = "ou=Groups,dc=ibm,dc=us";

	private static DataSource ds;
	private static InMemoryDirectoryServer directory;

	@BeforeAll
	static void setUp() throws Exception {
		ds = host.Database.open("sal404", "jdbc/sal404", "sal404.sql");
		host.Messaging.start();
		directory = host.Directory.start(0);
		// The URL is built from getListenPort rather than the number passed to start, so the store
		// under test reaches this server.
		System.setProperty("java.naming.provider.url", "ldap://localhost:" + directory.getListenPort());
	}

	@AfterAll
	static void tearDown() {
		// Passing true also closes connections still open to the server.
		directory.shutDown(true);
		System.clearProperty("java.naming.provider.url");
	}

	@AfterEach
	void clearStore() {
		// Each test sets its store through session(), so clearing the property here keeps one
		// test's choice from leaking into the next.
		System.clearProperty("userDataSource");
	}

	/** Register, modify at once with its message, login, search, agents and administrators, delete. */
	@Test
	void databaseStore() throws Exception {
		UserSessionData s = session("database");
		UserDetailsDTO in = s.create(user("dbcust", null, Boolean.TRUE));
		// The row reads password|role|first name|active|street: a null role is stored as Customers
		// and Boolean.TRUE as Y.
		assertEquals("secret|Customers|First dbcust|Y|Main Street dbcust", row("dbcust"));

		// the new user edits their details at once, with no login in between
		in.setFirstName("Changed");
		in.setActive(Boolean.FALSE);
		// The modify sends the changed user as a message, which is read back here and checked
		// together with the updated row.
		UserDetailsDTO sent = modifyAndReceive(s, in);
		assertEquals("dbcust|Changed", sent.getUserName() + "|" + sent.getFirstName());
		// Boolean.FALSE is stored as N; password, role and street keep their earlier values.
		assertEquals("secret|Customers|Changed|N|Main Street dbcust", row("dbcust"));

		in = s.login(user("dbcust", null, null));
		assertEquals("dbcust|Customers|Changed|Main Street dbcust", text(in));
		assertTrue(names(s.search()).contains("dbcust"));
		// a modify that gives no password keeps the stored one
		in.setPassword(null);
		in.setAddrStreetName("Side Street");
		modifyAndReceive(s, in);
		assertEquals("secret|Customers|Changed|N|Side Street", row("dbcust"));

		s.create(user("dbagent", "Agents", null));
		s.create(user("dbadmin", "Administrators", Boolean.FALSE));
		assertEquals("secret|Administrators|First dbadmin|N|Main Street dbadmin", row("dbadmin"));
		// dbadmin counts as staff even with active N, while the customer dbcust is left out.
		List<String> staff = names(new UserManager().getAgentsAndAdministrators());
		assertTrue(staff.contains("dbagent") && staff.contains("dbadmin") && !staff.contains("dbcust"), staff.toString());

		s.deleteUser(in);
		// row returns null once no USR row has the name.
		assertNull(row("dbcust"));
	}

	/** The same against the directory; the role is the group the entry belongs to. */
	@Test
	void directoryStore() throws Exception {
		UserSessionData s = session("ldap");
		s.create(user("ldapcust", null, null));
		String dn = "cn=ldapcust," + PEOPLE;
		assertNotNull(directory.getEntry(dn));
		// Creating with a null role makes the entry a member of the Customers group.
		assertTrue(directory.getEntry("cn=Customers," + GROUPS).hasAttributeValue("uniqueMember", dn));
		UserDetailsDTO in = s.login(user("ldapcust", null, null));
		assertEquals("ldapcust|Customers|First ldapcust|Main Street ldapcust", text(in));
		assertEquals(id("ldapcust"), in.getId());
		assertTrue(names(s.search()).contains("ldapcust"));
		assertEquals("ldapcust", new UserManager().getUserByName("ldapcust").getUserName());
		assertNull(new UserManager().getUserByName("nobody"));

		in.setFirstName("Changed");
		in.setAddrStreetName("Side Street");
		UserDetailsDTO sent = modifyAndReceive(s, in);
		assertEquals("ldapcust|Changed", sent.getUserName() + "|" + sent.getFirstName());
		Entry entry = directory.getEntry(dn);
		assertEquals("Changed|Side Street", entry.getAttributeValue("givenName") + "|" + entry.getAttributeValue("street"));

		// an agent whose name starts another member's name keeps the role of its own group, named by its cn
		s.create(user("ldapcus", null, null));
		String agent = "cn=ldapcus," + PEOPLE;
		directory.modify("cn=Customers," + GROUPS, new Modification(ModificationType.DELETE, "uniqueMember", agent));
		directory.modify("cn=Agents," + GROUPS, new Modification(ModificationType.ADD, "uniqueMember", agent),
				new Modification(ModificationType.ADD, "description", "Sales team"),
				new Modification(ModificationType.ADD, "businessCategory", "Sales"),
				new Modification(ModificationType.ADD, "o", "SAL404Realty"), new Modification(ModificationType.ADD, "ou", "Sales"),
				new Modification(ModificationType.ADD, "owner", "cn=Directory Admin,dc=ibm,dc=us"),
				new Modification(ModificationType.ADD, "seeAlso", "cn=Customers," + GROUPS));
		UserVectorDTO agents = new UserManager().getAllAgents();
		// Only ldapcus is listed, although ldapcust's DN also begins with "cn=ldapcus".
		assertEquals("[ldapcus]", names(agents).toString());
		// The role is the group's cn, not its description, businessCategory, o or ou values added
		// above.
		assertEquals("Agents", ((UserDetailsDTO) agents.getUserVector().get(0)).getRole());

		s.deleteUser(in);
		assertNull(directory.getEntry(dn));
		assertNull(row("ldapcust"));
	}

	/**
	 * Both stores refuse a wrong password and an unknown user, the directory an empty password;
	 * registering a taken name is refused; a user with no address logs in.
	 */
	@Test
	void refusals() throws Exception {
		UserSessionData db = session("database");
		String[] noAddress = new String[1];
		// The fixture fills the one-element array with the name of a user that has no address row;
		// that user must still log in and return its first name.
		com.ibm.itso.sal404.propertycatalog.Sal404Fixture.user("Ann", "Lee", "Customers", noAddress);
		UserDetailsDTO login = user(noAddress[0], null, null);
		assertEquals("Ann", db.login(login).getFirstName());
		db.create(user("dupname", null, null));
		// refused yields the message key of the ApplicationException, so the test checks which
		// refusal it was, not just that one happened.
		assertEquals("register.error.username.duplicate", refused(() -> db.create(user("dupname", null, null))));
		UserDetailsDTO wrong = user("dupname", null, null);
		wrong.setPassword("wrong");
		assertEquals("user.error.login.failure", refused(() -> db.login(wrong)));
		assertEquals("user.error.login.failure", refused(() -> db.login(user("nobody", null, null))));

		UserSessionData ldap = session("ldap");
		ldap.create(user("ldapname", null, null));
		UserDetailsDTO wrongLdap = user("ldapname", null, null);
		wrongLdap.setPassword("wrong");
		assertEquals("user.error.login.failure", refused(() -> ldap.login(wrongLdap)));
		assertEquals("user.error.login.failure", refused(() -> ldap.login(user("nobody", null, null))));
		UserDetailsDTO empty = user("ldapname", null, null);
		empty.setPassword("");
		// The directory refuses an empty password with the same key it uses for a wrong one.
		assertEquals("user.error.login.failure", refused(() -> ldap.login(empty)));
	}

	private static UserSessionData session(String store) {
		System.setProperty("userDataSource", store);
		return new UserSessionData();
	}

	/**
	 * Every field is filled; the password is always "secret", and names and streets are derived
	 * from the user name, for example "Main Street dbcust", so row and text can compare exact
	 * strings. A null role or active flag is left for the store to choose.
	 */
	private static UserDetailsDTO user(String name, String role, Boolean active) {
		UserDetailsDTO u = new UserDetailsDTO();
		u.setUserName(name);
		u.setPassword("secret");
		u.setRole(role);
		u.setActive(active);
		u.setTitle("Mr");
		u.setFirstName("First " + name);
		u.setLastName("Last " + name);
		u.setEmailAddr(name + "@localhost");
		u.setWebURL("http://localhost/" + name);
		u.setPhoneNum("555-0100");
		u.setAddrCntryCode("US");
		u.setAddrPostCode("12345");
		u.setAddrRgn("NY");
		u.setAddrMuni("Springfield");
		u.setAddrStreetName("Main Street " + name);
		u.setAddrBldNum("1");
		u.setAddrUnitNum("2");
		u.setAddrPoBox("3");
		u.setAddrAddltext("");
		return u;
	}

	private static UserDetailsDTO modifyAndReceive(UserSessionData s, UserDetailsDTO user) throws Exception {
		InitialContext ctx = new InitialContext();
		QueueConnectionFactory cf = (QueueConnectionFactory) ctx.lookup("java:comp/env/jms/RealtyConnectionFactory");
		// The connection is started so that receive can deliver, and the consumer is open before
		// modifyUserDetails runs.
		try (javax.jms.Connection c = cf.createConnection()) {
			c.start();
			Session session = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer out = session.createConsumer((Queue) ctx.lookup("java:comp/env/jms/RealtyOutgoingQueue"));
			s.modifyUserDetails(user);
			// receive waits at most 10000 ms for the message the modify sends.
			return (UserDetailsDTO) ((ObjectMessage) out.receive(10000)).getObject();
		}
	}

	private static String refused(org.junit.jupiter.api.function.Executable call) {
		return assertThrows(ApplicationException.class, call).getStrutsMessage();
	}

	private static String text(UserDetailsDTO u) {
		// For a logged-in dbcust this gives "dbcust|Customers|Changed|Main Street dbcust".
		return u.getUserName() + "|" + u.getRole() + "|" + u.getFirstName() + "|" + u.getAddrStreetName();
	}

	/**
	 * Collects the user names in the vector's order; its elements are cast to UserDetailsDTO.
	 */
	private static List<String> names(UserVectorDTO users) {
		List<String> names = new ArrayList<>();
		for (Object u : users.getUserVector())
			names.add(((UserDetailsDTO) u).getUserName());
		return names;
	}

	private static String row(String name) throws Exception {
		// The LEFT JOIN keeps a user with no address row, whose fifth field then reads "null".
		try (Connection c = ds.getConnection();
				PreparedStatement p = c.prepareStatement("SELECT U.USR_PASSWORD, U.USR_ROLE, U.USR_FIRST_NAME, U.USR_ACTIVE,"
						+ " A.USR_ADDR_STRT_NAME FROM DB2ADMIN.USR U LEFT JOIN DB2ADMIN.USR_ADDR A ON A.USR_ID = U.USR_ID"
						+ " WHERE U.USR_USERNAME = ?")) {
			p.setString(1, name);
			ResultSet r = p.executeQuery();
			// Gives null when no user has the name, which is how deletes are checked.
			return r.next() ? r.getString(1) + "|" + r.getString(2) + "|" + r.getString(3) + "|" + r.getString(4) + "|"
					+ r.getString(5) : null;
		}
	}

	private static Integer id(String name) throws Exception {
		try (Connection c = ds.getConnection();
				PreparedStatement p = c.prepareStatement("SELECT USR_ID FROM DB2ADMIN.USR WHERE USR_USERNAME = ?")) {
			p.setString(1, name);
			ResultSet r = p.executeQuery();
			// Gives null rather than 0 when the name is not in USR.
			return r.next() ? r.getInt(1) : null;
		}
	}
}
