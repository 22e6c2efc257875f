package com.ibm.itso.sal404.propertycatalog;

import com.ibm.itso.sal404.propertycatalog.dto.PropertyDTO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.UUID;

import javax.sql.DataSource;

/**
 * Test setup shared by the SAL404Realty business tests: the host's database and EJB homes, users
 * inserted with JDBC and properties added through PropertyCatalogManager.
 */
public final class Sal404Fixture {

	private static DataSource dataSource;

	/** Opens the sal404 database under jdbc/sal404 and binds the EJB homes, once. */
	public static synchronized DataSource open() throws Exception {
		if (dataSource == null) {
			dataSource = host.Database.open("sal404", "jdbc/sal404", "sal404.sql");
			host.Ejbs.bind();
		}
		return dataSource;
	}

	/** Inserts a USR row with a fresh user name (returned through <code>name[0]</code> when given) and returns its id. */
	public static int user(String first, String last, String role, String... name) throws Exception {
		String userName = first.toLowerCase() + "." + UUID.randomUUID().toString().substring(0, 8);
		if (name.length > 0)
			name[0] = userName;
		try (Connection c = open().getConnection();
				PreparedStatement s = c.prepareStatement("INSERT INTO DB2ADMIN.USR (USR_USERNAME, USR_PASSWORD, USR_ROLE,"
						+ " USR_FIRST_NAME, USR_LAST_NAME, USR_EMAIL_ADDR) VALUES (?, 'secret', ?, ?, ?, ?)",
						Statement.RETURN_GENERATED_KEYS)) {
			s.setString(1, userName);
			s.setString(2, role);
			s.setString(3, first);
			s.setString(4, last);
			s.setString(5, userName + "@example.com");
			s.executeUpdate();
			try (ResultSet keys = s.getGeneratedKeys()) {
				keys.next();
				return keys.getInt(1);
			}
		}
	}

	/** Adds a US house "For sale" of the agent through PropertyCatalogManager.addPropertyDetails. */
	public static PropertyDTO property(int agentId, String streetName, String price, String postalCode) throws Exception {
		open();
		PropertyDTO property = new PropertyDTO();
		property.setUserId(new Integer(agentId));
		property.setSeller(new Integer(agentId));
		property.setType(new Integer(1));
		property.setStatus(new Integer(1));
		property.setCountryCode("US");
		property.setPostalCode(postalCode);
		property.setRegion("NC");
		property.setMunicipality("Raleigh");
		property.setStreetName(streetName);
		property.setBuildingNumber("12");
		property.setUnitNumber("3");
		property.setPostOfficeBox("-");
		property.setAdditionalText("near the park");
		property.setPrice(new BigDecimal(price));
		property.setPictureURL("http://localhost/house.jpg");
		return new PropertyCatalogManager().addPropertyDetails(property);
	}

	/** Runs a query with one int parameter and returns the first column of its first row (null if none). */
	public static Object value(String sql, int parameter) throws Exception {
		try (Connection c = open().getConnection(); PreparedStatement s = c.prepareStatement(sql)) {
			s.setInt(1, parameter);
			try (ResultSet r = s.executeQuery()) {
				return r.next() ? r.getObject(1) : null;
			}
		}
	}
}
