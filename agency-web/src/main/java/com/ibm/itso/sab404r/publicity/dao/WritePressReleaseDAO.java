/*
 * Sends a press release as an XML text message to a JMS queue. execute first calls getCF, which
 * looks up the connection factory through JNDI and fills the ctx and connectionFactory fields.
 * sendMessage then opens a connection and a transacted session, looks up the queue through that
 * same ctx, and sends text built by buildXMLString from the DTO. getCF must run before
 * sendMessage, because sendMessage reads both fields that getCF sets. Failures reach the caller of
 * execute as Sab404rException.
 */
package com.ibm.itso.sab404r.publicity.dao;

import com.ibm.itso.sab404r.publicity.dto.PressReleaseDTO;
import com.ibm.itso.sab404r.utils.Sab404rException;

import java.text.SimpleDateFormat;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class WritePressReleaseDAO {

	private Context ctx = null;
	private ConnectionFactory connectionFactory = null;

	private String buildXMLString(PressReleaseDTO aDto) {

		String theDateString = null;
		// The pattern gives a four-digit year, two-digit month and two-digit day joined by
		// hyphens.
		SimpleDateFormat theSdf = new SimpleDateFormat("yyyy-MM-dd");

		theDateString = theSdf.format(aDto.getReleaseDate());

		StringBuffer sb = new StringBuffer();

		// The result is one NewsItem element whose five children always appear in this order:
		// number, title, date, author, body.
		sb.append("<NewsItem>");

		// The int release number becomes its decimal text, e.g. 42 gives
		// <ItemNummber>42</ItemNummber>.
		addElementNameAndContentsToBuffer(
			"ItemNummber",
			new Integer(aDto.getReleaseNo()).toString(),
			sb);

		addElementNameAndContentsToBuffer("ItemTitle", aDto.getTitle(), sb);
		addElementNameAndContentsToBuffer("ItemDate", theDateString, sb);
		addElementNameAndContentsToBuffer("ItemAuthor", aDto.getAuthor(), sb);
		addElementNameAndContentsToBuffer(
			"ItemBody",
			aDto.getReleaseText(),
			sb);

		sb.append("</NewsItem>");

		return sb.toString();
	}

	private void addElementNameAndContentsToBuffer(
		String anElementName,
		String theContents,
		StringBuffer aSb) {
		aSb.append("<");
		aSb.append(anElementName);
		aSb.append(">");
		// Only the contents are escaped, and element names go in as given. For null contents
		// escapeXml returns null, which StringBuffer.append writes as the text null.
		aSb.append(escapeXml(theContents));
		aSb.append("</");
		aSb.append(anElementName);
		aSb.append(">");

	}

	// Escapes markup characters so element contents cannot alter the XML structure.
	private String escapeXml(String aText) {
		if (aText == null) {
			return null;
		}
		StringBuffer escaped = new StringBuffer();
		// The scan reads the original text one character at a time, so replacements are never
		// escaped again. For example, A&B<C becomes A&amp;B&lt;C, and quotes are copied unchanged.
		for (int i = 0; i < aText.length(); i++) {
			char c = aText.charAt(i);
			if (c == '&') {
				escaped.append("&amp;");
			} else if (c == '<') {
				escaped.append("&lt;");
			} else if (c == '>') {
				escaped.append("&gt;");
			} else {
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Runs on every execute. On failure it only logs, which leaves connectionFactory null.
	 * sendMessage then fails, and execute throws that failure as a Sab404rException.
	 */
	private void getCF() {
		try {

			ctx = new InitialContext();
			System.out.println("Instantiated initial context ");

			connectionFactory =
				(ConnectionFactory) ctx.lookup("java:comp/env/jms/PublicityCf");

			System.out.println("Got QCF");
		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public void sendMessage(PressReleaseDTO dto) throws Exception {
		Connection connection = null;

		try {

			connection = connectionFactory.createConnection();
			System.out.println("Got connection");
			Session session =
				connection.createSession(true, Session.AUTO_ACKNOWLEDGE);
			System.out.println("Got session");
			Destination queue =
				(Destination) ctx.lookup("java:comp/env/jms/PublicityQ");
			System.out.println("Got PublicityQ");
			MessageProducer sender = session.createProducer(queue);
			System.out.println("Got sender for PublicityQ");

			TextMessage message = session.createTextMessage();
			message.setJMSType("NI_CR");
			message.setText(buildXMLString(dto));

			sender.send(message);
			System.out.println("sent message to PublicityQ");
			// If send or commit throws, commit is skipped, and closing the connection in finally
			// rolls back the uncommitted send.
			session.commit();

			System.out.println("commit done for PublicityQ");

			sender.close();
			System.out.println("sender closed");

		} catch (JMSException e) {
			e.printStackTrace();
			// Both checked failures are rethrown unchanged after printing, and execute wraps them.
			// Other exceptions pass through without being printed here.
			throw e;
		} catch (NamingException e) {
			e.printStackTrace();
			throw e;
		} finally {
			// Closing the connection also closes its session, on every path.
			if (connection != null) {
				connection.close();
				System.out.println("connection closed");
			}
		}
	}

	/**
	 * Lookup and send failures are printed and thrown as a Sab404rException.
	 */
	public void execute(PressReleaseDTO dto) throws Sab404rException {
		System.out.println("Entered execute of PressReleaseDAO");

		// Called on each execute, so every message gets a new InitialContext and a new factory
		// lookup.
		getCF();

		try {
			sendMessage(dto);
		} catch (Exception e) {

			e.printStackTrace();
			throw new Sab404rException(e, "Press release not sent");

		}

	}
}
