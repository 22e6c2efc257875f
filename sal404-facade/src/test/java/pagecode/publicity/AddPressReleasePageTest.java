package pagecode.publicity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The press release page in AgencyWeb, opened and submitted over HTTP against the host server
 * (started here on a free port).
 */
class AddPressReleasePageTest {

	private static org.eclipse.jetty.server.Server server;
	private static String page;
	private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	@BeforeAll
	static void startServer() throws Exception {
		if (System.getProperty("host.root") == null)
			System.setProperty("host.root", "..");
		server = host.Server.start(0);
		page = "http://localhost:" + server.getURI().getPort() + "/AgencyWeb/publicity/Add_press_release.xhtml";
	}

	@AfterAll
	static void stopServer() throws Exception {
		server.stop();
	}

	/** Add queues the release on PublicityQ as NI_CR XML and shows the Success page. */
	@Test
	void addPressRelease() throws Exception {
		String reply = submit("2005-03-01");
		assertTrue(reply.contains("<h1>Success</h1>"), reply);
		TextMessage m = (TextMessage) receive(10000);
		assertEquals("NI_CR", m.getJMSType());
		assertEquals("<NewsItem><ItemNummber>0</ItemNummber><ItemTitle>Open house</ItemTitle>"
				+ "<ItemDate>2005-03-01</ItemDate><ItemAuthor>Ann</ItemAuthor><ItemBody>Saturday &amp; Sunday</ItemBody>"
				+ "</NewsItem>", m.getText());
	}

	/** A date not in yyyy-MM-dd is refused in messages1 and nothing is sent. */
	@Test
	void refuseBadDate() throws Exception {
		String reply = submit("1 March 2005");
		assertTrue(reply.contains("<ul id=\"form1:messages1\"><li>"), reply);
		assertNull(receive(1000));
	}

	/** A release with no date cannot be sent: the errors page shows and nothing is sent. */
	@Test
	void errorsPageWithoutDate() throws Exception {
		String reply = submit("");
		assertTrue(reply.contains("<h1>Errors</h1>"), reply);
		assertNull(receive(1000));
	}

	/** Opens the page, fills the fields and presses Add; returns the page that comes back. */
	private String submit(String date) throws Exception {
		String form = http.send(HttpRequest.newBuilder(URI.create(page)).build(), HttpResponse.BodyHandlers.ofString())
				.body();
		Matcher viewState = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]*)\"").matcher(form);
		assertTrue(viewState.find(), form);
		String body = field("form1", "form1") + field("form1:text1", "Open house") + field("form1:text2", date)
				+ field("form1:text3", "Ann") + field("form1:text4", "Saturday & Sunday")
				+ field("form1:addReleasePB", "Add") + field("javax.faces.ViewState", viewState.group(1));
		return http.send(HttpRequest.newBuilder(URI.create(page))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.substring(1))).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	private static String field(String name, String value) {
		return "&" + URLEncoder.encode(name, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	private static Object receive(long timeout) throws Exception {
		Context env = (Context) new InitialContext().lookup("java:comp/env");
		try (Connection c = ((ConnectionFactory) env.lookup("jms/PublicityCf")).createConnection()) {
			c.start();
			Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			return s.createConsumer((Queue) env.lookup("jms/PublicityQ")).receive(timeout);
		}
	}
}
