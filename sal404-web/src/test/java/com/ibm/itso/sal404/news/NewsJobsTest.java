package com.ibm.itso.sal404.news;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.news.dto.NewsItemDTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The news list and details, and adding, modifying and deleting news, with the JDBC, SDO and EJB
 * backends; the news web service runs over HTTP in sal404-facade's Sal404OverHttpTest.
 */
class NewsJobsTest {

	private static DataSource ds;

	@BeforeAll
	static void setUp() throws Exception {
		ds = host.Database.open("sal404", "jdbc/sal404", "sal404.sql");
		host.Ejbs.bind();
	}

	@AfterEach
	void clearBackend() {
		System.clearProperty("newsItemBackend");
	}

	/** JDBC: the list newest first, setCurrent by id, the details; an unknown id is refused or selects none. */
	@Test
	void listAndDetailsJdbc() throws Exception {
		String older = insert("jdbc old", "2001-01-01");
		String newer = insert("jdbc new", "2001-02-01");
		NewsSessionData s = session("JDBC");
		List<String> ids = ids(s.getNewsList());
		assertTrue(ids.indexOf(newer) >= 0 && ids.indexOf(newer) < ids.indexOf(older), ids.toString());
		s.setCurrent(newer);
		assertEquals("jdbc new|2001-02-01|author jdbc new|body jdbc new", text(s.getCurrent()));
		s.setCurrent("no such id");
		assertNull(s.getCurrent());

		NewsManager m = new NewsManager();
		assertEquals("jdbc old|2001-01-01|author jdbc old|body jdbc old", text(m.viewNewsItemDetails(older)));
		ApplicationException e = assertThrows(ApplicationException.class, () -> m.viewNewsItemDetails("no such id"));
		assertEquals("news.error.fetchNewsItem", e.getStrutsMessage());
	}

	/** JDBC: create, update and delete through the session. */
	@Test
	void addModifyDeleteJdbc() throws Exception {
		NewsSessionData s = session("JDBC");
		s.create(item("jdbc add", "2002-01-01"));
		String id = idOf("jdbc add");
		assertEquals("jdbc add|2002-01-01|author jdbc add|body jdbc add", row(id));
		s.setCurrent(id);
		s.update(changed(id, "jdbc changed", "2002-02-02"));
		assertEquals("jdbc changed|2002-02-02|author jdbc changed|body jdbc changed", row(id));
		s.delete();
		assertNull(row(id));
	}

	/**
	 * SDO: list and modify through the mediator, each closing its connection; a failed write is
	 * refused; add and delete fall through to JDBC.
	 */
	@Test
	void listModifySdo() throws Exception {
		NewsSessionData s = session("SDO");
		s.create(item("sdo add", "2003-01-01"));
		String id = idOf("sdo add");
		int connections = connections();
		s.setCurrent(id);
		assertEquals("sdo add|2003-01-01|author sdo add|body sdo add", text(s.getCurrent()));
		s.update(changed(id, "sdo changed", "2003-02-02"));
		assertEquals("sdo changed|2003-02-02|author sdo changed|body sdo changed", row(id));
		assertEquals(connections, connections());
		ApplicationException e = assertThrows(ApplicationException.class,
				() -> s.update(changed(id, "x".repeat(101), "2003-03-03")));
		assertEquals("news.error.modifyNewsItem", e.getStrutsMessage());
		assertEquals("sdo changed|2003-02-02|author sdo changed|body sdo changed", row(id));
		s.delete();
		assertNull(row(id));
	}

	/** EJB: create, update and delete through the CMP bean; deleting an unknown id is refused. */
	@Test
	void addModifyDeleteEjb() throws Exception {
		NewsSessionData s = session("EJB");
		s.create(item("ejb add", "2004-03-15"));
		String id = idOf("ejb add");
		assertEquals("ejb add|2004-03-15|author ejb add|body ejb add", row(id));
		s.setCurrent(id);
		s.update(changed(id, "ejb changed", "2004-04-16"));
		assertEquals("ejb changed|2004-04-16|author ejb changed|body ejb changed", row(id));
		s.delete();
		assertNull(row(id));
		// the current item is gone now, so the finder finds nothing
		ApplicationException e = assertThrows(ApplicationException.class, s::delete);
		assertEquals("error.news.delete", e.getStrutsMessage());
		e = assertThrows(ApplicationException.class, () -> s.update(changed(id, "ejb gone", "2004-05-17")));
		assertEquals("news.error.modifyNewsItem", e.getStrutsMessage());
	}

	private static NewsSessionData session(String backend) {
		System.setProperty("newsItemBackend", backend);
		return new NewsSessionData();
	}

	private static NewsItemDTO item(String title, String date) {
		NewsItemDTO n = new NewsItemDTO();
		n.setTitle(title);
		n.setDate(java.sql.Date.valueOf(date));
		n.setAuthor("author " + title);
		n.setBody("body " + title);
		return n;
	}

	private static NewsItemDTO changed(String id, String title, String date) {
		NewsItemDTO n = item(title, date);
		n.setId(id);
		return n;
	}

	private static String text(NewsItemDTO n) {
		return n.getTitle() + "|" + new SimpleDateFormat("yyyy-MM-dd").format(n.getDate()) + "|" + n.getAuthor() + "|"
				+ n.getBody();
	}

	private static List<String> ids(Vector list) {
		List<String> ids = new ArrayList<String>();
		for (Object o : list) {
			ids.add(((NewsItemDTO) o).getId());
		}
		return ids;
	}

	/** Puts a row straight into NEWS_ITM and returns its id. */
	private static String insert(String title, String date) throws Exception {
		String id = UUID.randomUUID().toString();
		try (Connection c = ds.getConnection();
				PreparedStatement ps = c.prepareStatement("INSERT INTO DB2ADMIN.NEWS_ITM (NEWS_ITM_ID, NEWS_ITM_TITLE, "
						+ "NEWS_ITM_DATE, NEWS_ITM_AUTHOR, NEWS_ITM_BODY) VALUES (?, ?, ?, ?, ?)")) {
			ps.setString(1, id);
			ps.setString(2, title);
			ps.setDate(3, java.sql.Date.valueOf(date));
			ps.setString(4, "author " + title);
			ps.setString(5, "body " + title);
			ps.executeUpdate();
		}
		return id;
	}

	/** The id of the row with this title, or null. */
	private static String idOf(String title) throws Exception {
		return query("SELECT NEWS_ITM_ID FROM DB2ADMIN.NEWS_ITM WHERE NEWS_ITM_TITLE = ?", title);
	}

	/** The row with this id as title|date|author|body, or null. */
	private static String row(String id) throws Exception {
		return query("SELECT NEWS_ITM_TITLE || '|' || CAST(NEWS_ITM_DATE AS CHAR(10)) || '|' || NEWS_ITM_AUTHOR || '|' || "
				+ "CAST(NEWS_ITM_BODY AS VARCHAR(200)) FROM DB2ADMIN.NEWS_ITM WHERE NEWS_ITM_ID = ?", id);
	}

	/** The number of connections open to the database, each with its transaction. */
	private static int connections() throws Exception {
		try (Connection c = ds.getConnection();
				ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM SYSCS_DIAG.TRANSACTION_TABLE")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	private static String query(String sql, String value) throws Exception {
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
			ps.setString(1, value);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1).trim() : null;
			}
		}
	}
}
