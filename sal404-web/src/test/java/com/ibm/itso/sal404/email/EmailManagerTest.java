/*
 * Starts an in-process GreenMail SMTP server on a free local port before all tests and stops it
 * after them. Each test builds a mail with EmailManager, sends it through EmailMessage.sendMessage
 * and reads it back from the server. The server and the mail.smtp.port system property are shared
 * by every test, and the mailboxes are purged before each one, so sendAndReceive can demand
 * exactly one received message.
 */
package com.ibm.itso.sal404.email;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.ibm.itso.sal404.email.dto.EmailMessage;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyDTO;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import java.math.BigDecimal;
import java.net.ServerSocket;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The three mails built by EmailManager, sent by EmailMessage to an in-process GreenMail.
 */
class EmailManagerTest {
	private static GreenMail greenMail;

	@BeforeAll
	static void startSmtp() throws Exception {
		int port;
		// Port 0 lets the system pick a free port, and the socket is closed before GreenMail binds
		// that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// mail.smtp.port is the standard JavaMail property for the SMTP port, so a mail session
		// built from the system properties sends to this server.
		System.setProperty("mail.smtp.port", String.valueOf(port));
		greenMail = new GreenMail(new ServerSetup(port, "127.0.0.1", "smtp"));
		greenMail.start();
	}

	@AfterAll
	static void stopSmtp() {
		greenMail.stop();
		// Cleared so that later tests in the same JVM don't inherit a port nobody listens on.
		System.clearProperty("mail.smtp.port");
	}

	@BeforeEach
	void purge() throws Exception {
		greenMail.purgeEmailFromAllMailboxes();
	}

	private static UserDetailsDTO user(String first, String last, String email) {
		UserDetailsDTO user = new UserDetailsDTO();
		user.setTitle("Ms.");
		user.setFirstName(first);
		user.setLastName(last);
		// The user name is the lowercased first name, so "Ann" gives "ann", which the mail bodies
		// are checked for.
		user.setUserName(first.toLowerCase());
		user.setPassword("secret");
		user.setEmailAddr(email);
		user.setPhoneNum("555.555.0101");
		user.setWebURL("http://www.realty.example");
		return user;
	}

	/** Sends the message and returns the one mail the server received. */
	private static MimeMessage sendAndReceive(EmailMessage message) throws Exception {
		assertTrue(message.sendMessage());
		// Waits up to 5000 ms for one message; if none arrives, the test fails instead of reading
		// an empty mailbox.
		assertTrue(greenMail.waitForIncomingEmail(5000, 1));
		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(1, received.length);
		return received[0];
	}

	private static String body(MimeMessage mail) {
		// SMTP carries CRLF line endings, and turning them into \n lets the assertions use plain
		// \n.
		return GreenMailUtil.getBody(mail).replace("\r\n", "\n");
	}

	@Test
	void greetingMailArrivesFilled() throws Exception {
		MimeMessage mail = sendAndReceive(new EmailManager().createGreetingMessage(user("Ann", "Lee", "ann@mail.example")));
		assertEquals("Ann Lee <ann@mail.example>", mail.getHeader("To", null));
		String body = body(mail);
		// The salutation is title, first name and last name: "Ms." + "Ann" + "Lee".
		assertTrue(body.startsWith("Dear Ms. Ann Lee,\n"), body);
		assertTrue(body.contains("User name: ann\nPassword: secret"), body);
	}

	@Test
	void passwordReplyMailArrivesFilled() throws Exception {
		MimeMessage mail = sendAndReceive(new EmailManager().createPasswordReplyMessage(user("Ann", "Lee", "ann@mail.example")));
		assertEquals("Ann Lee <ann@mail.example>", mail.getHeader("To", null));
		assertTrue(body(mail).contains("User name: ann\nPassword: secret"), body(mail));
	}

	@Test
	void userInterestMailGoesFromUserToAgent() throws Exception {
		PropertyDTO property = new PropertyDTO();
		property.setBuildingNumber("100");
		property.setStreetName("Sample Street");
		property.setUnitNumber("10");
		property.setPostalCode("00000");
		property.setMunicipality("Sampletown");
		property.setPrice(new BigDecimal("170000.00"));
		MimeMessage mail = sendAndReceive(new EmailManager().createUserInterestMessage(property,
				user("Ann", "Lee", "ann@mail.example"), user("Bob", "Agent", "bob@mail.example")));
		assertEquals("Ann Lee <ann@mail.example>", mail.getHeader("From", null));
		assertEquals("Bob Agent <bob@mail.example>", mail.getHeader("To", null));
		String body = body(mail);
		assertTrue(body.startsWith("Dear Ms. Bob Agent,\n"), body);
		// The address line joins building number, street, unit, postal code and municipality, and
		// the price keeps its two-decimal scale.
		assertTrue(body.contains("100 Sample Street, unit 10, 00000 Sampletown\noffered at 170000.00.\n"), body);
	}

	@Test
	void tokenWithoutValueLeavesNothing() throws Exception {
		UserDetailsDTO user = user("Ann", "Lee", "ann@mail.example");
		user.setPhoneNum(null);
		String body = body(sendAndReceive(new EmailManager().createGreetingMessage(user)));
		// With the phone null, "Phone: " is followed straight by the line end.
		assertTrue(body.contains("\nPhone: \nWeb site: http://www.realty.example"), body);
	}
}
