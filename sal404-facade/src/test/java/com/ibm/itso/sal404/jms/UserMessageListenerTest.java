/*
 * Prepares the sal404 database, EJB bindings, messaging and the user message listener once. It
 * then sends three messages to RealtyIncomingQueue and checks through JDBC that only the
 * UserDetailsDTO message adds a USR row. The listener connection opened in setUp is closed in
 * tearDown. query is the shared JDBC helper and returns the first column of the first row.
 */
package com.ibm.itso.sal404.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.jms.ConnectionFactory;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A new user from a message: a UserDetailsDTO object message on RealtyIncomingQueue goes through UserMessageListenerBean,
 * UserBusinessDelegate and the UserFacade EJB to UserManager.registerUser.
 */
class UserMessageListenerTest {

	private static DataSource ds;
	/**
	 * Kept so that tearDown can close the listener after all tests.
	 */
	private static javax.jms.Connection listener;

	@BeforeAll
	static void setUp() throws Exception {
		ds = host.Database.open("sal404", "jdbc/sal404", "sal404.sql");
		host.Ejbs.bind();
		host.Messaging.start();
		listener = host.Listeners.startUserMessageListener(UserMessageListenerTest.class.getClassLoader());
	}

	@AfterAll
	static void tearDown() throws Exception {
		listener.close();
	}

	/** The message registers its user; messages that hold no UserDetailsDTO are passed over. */
	@Test
	void messageRegistersUser() throws Exception {
		UserDetailsDTO user = new UserDetailsDTO();
		user.setUserName("newuser");
		user.setPassword("secret");
		user.setFirstName("First");
		user.setLastName("Last");
		// Counting rows first lets the last assertion prove that exactly one user was added,
		// despite the two other messages.
		int before = Integer.parseInt(query("SELECT COUNT(*) FROM DB2ADMIN.USR"));
		InitialContext ctx = new InitialContext();
		try (javax.jms.Connection c = ((ConnectionFactory) ctx.lookup("java:comp/env/jms/RealtyConnectionFactory"))
				.createConnection()) {
			Session session = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			Queue queue = (Queue) ctx.lookup("java:comp/env/jms/RealtyIncomingQueue");
			// The plain text message and the String object message are sent first; neither may add
			// a row.
			for (Message m : new Message[] { session.createTextMessage("plain text"), session.createObjectMessage("a string"),
					session.createObjectMessage(user) })
				session.createProducer(queue).send(m);
		}
		String row = null;
		// Polls up to 100 times, 100 ms apart, because the listener handles the messages apart
		// from this thread.
		for (int i = 0; i < 100 && row == null; i++, Thread.sleep(100))
			row = query("SELECT USR_PASSWORD || '|' || USR_ROLE || '|' || USR_FIRST_NAME || '|' || USR_ACTIVE"
					+ " FROM DB2ADMIN.USR WHERE USR_USERNAME = ?", "newuser");
		// The row shows values this test never set: role Customers and active flag Y come from the
		// registration.
		assertEquals("secret|Customers|First|Y", row);
		assertEquals(String.valueOf(before + 1), query("SELECT COUNT(*) FROM DB2ADMIN.USR"));
	}

	private static String query(String sql, String... values) throws Exception {
		try (Connection c = ds.getConnection(); PreparedStatement p = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				p.setString(i + 1, values[i]);
			ResultSet r = p.executeQuery();
			// Returns null when no row matches, which the polling loop reads as not found yet.
			return r.next() ? r.getString(1) : null;
		}
	}
}
