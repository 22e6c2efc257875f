package com.ibm.itso.sal404;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.news.NewsManagerProxy;
import com.ibm.itso.sal404.news.dto.WSNewsItemDTO;
import com.ibm.itso.sal404.propertycatalog.PropertyCatalogServicesProxy;
import com.ibm.itso.sal404.propertycatalog.dto.ResultPropertiesDTO;
import com.ibm.itso.sal404.propertycatalog.dto.SearchPropertiesByCriteriaDTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The property search and news services through the ws-client proxies over HTTP, against SAL404Realty in the host server
 * (started here on a free port). The ws-client interfaces come ahead of the sal404-web server classes of the same
 * name on this module's class path (see the pom); the server reads its classes from the module folders.
 */
class Sal404OverHttpTest {

	private static org.eclipse.jetty.server.Server server;
	private static String services;

	@BeforeAll
	static void startServer() throws Exception {
		if (System.getProperty("host.root") == null)
			System.setProperty("host.root", "..");
		server = host.Server.start(0);
		services = "http://localhost:" + server.getURI().getPort() + "/SAL404Realty/services/";
	}

	@AfterAll
	static void stopServer() throws Exception {
		server.stop();
	}

	/** Of an agent's two houses with the postal code, only the one in the price range comes back. */
	@Test
	void searchByCriteria() throws Exception {
		try (Connection c = ((DataSource) new InitialContext().lookup("jdbc/sal404")).getConnection();
				PreparedStatement user = c.prepareStatement("INSERT INTO DB2ADMIN.USR (USR_USERNAME, USR_PASSWORD, USR_ROLE,"
						+ " USR_FIRST_NAME, USR_LAST_NAME) VALUES (?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
				PreparedStatement house = c.prepareStatement("INSERT INTO DB2ADMIN.PROP (USR_ID, PROP_TYPE_ID, PROP_STATUS_ID,"
						+ " PROP_ADDR_POST_CD, PROP_ADDR_STRT_NAM, PROP_PRICE) VALUES (?, 1, 1, ?, ?, ?)")) {
			String[] values = { "searchagent", "secret", "Agents", "Ann", "Agent" };
			for (int i = 0; i < values.length; i++)
				user.setString(i + 1, values[i]);
			user.executeUpdate();
			ResultSet key = user.getGeneratedKeys();
			key.next();
			house.setInt(1, key.getInt(1));
			house.setString(2, "27601");
			for (Object[] street : new Object[][] { { "Elm St", 250000 }, { "Oak St", 900000 } }) {
				house.setString(3, (String) street[0]);
				house.setInt(4, (Integer) street[1]);
				house.executeUpdate();
			}
		}
		SearchPropertiesByCriteriaDTO criteria = new SearchPropertiesByCriteriaDTO();
		criteria.setPropertyTypeId("1");
		criteria.setMinPrice("100000");
		criteria.setMaxPrice("500000");
		criteria.setPostalCode("27601");
		PropertyCatalogServicesProxy proxy = new PropertyCatalogServicesProxy();
		proxy.setEndpoint(services + "PropertyCatalogServices");
		ResultPropertiesDTO[] found = proxy.searchByCriteria(criteria);
		assertEquals(1, found.length);
		assertEquals("Elm St|250000.0|House|For sale|searchagent|Agent", found[0].getAddressStreetName() + "|"
				+ found[0].getPrice() + "|" + found[0].getTypeDescription() + "|" + found[0].getStatusDescription()
				+ "|" + found[0].getUserName() + "|" + found[0].getLastName());
	}

	/** An item added is listed and read back by its id; a bad date is refused. */
	@Test
	void newsService() throws Exception {
		NewsManagerProxy proxy = new NewsManagerProxy();
		proxy.setEndpoint(services + "NewsManager");
		WSNewsItemDTO item = new WSNewsItemDTO();
		item.setTitle("Open house");
		item.setAuthor("Ann");
		item.setBody("Saturday");
		item.setDateString("2005-03-01");
		proxy.addWSNewsItem(item);
		String id = null;
		for (Object listed : proxy.viewWSNewsItem())
			if (item.getTitle().equals(((WSNewsItemDTO) listed).getTitle()))
				id = ((WSNewsItemDTO) listed).getId();
		WSNewsItemDTO read = proxy.viewWSNewsItemDetails(id);
		assertEquals("Open house|Ann|Saturday|2005-03-01|" + id, read.getTitle() + "|" + read.getAuthor() + "|"
				+ read.getBody() + "|" + read.getDateString() + "|" + read.getId());
		item.setDateString("1 March 2005");
		assertEquals("error.news.search",
				assertThrows(ApplicationException.class, () -> proxy.addWSNewsItem(item)).getStrutsMessage());
	}
}
