// Stand-in for the application server's data sources: the applications' Derby databases (embedded), made from
// their DDL and bound in the shared naming.
package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.apache.log4j.Logger;

/**
 * Creates or opens a Derby database, in memory unless the system property <code>host.data</code>
 * names a folder (the value <code>memory</code> also means in memory). Derby's log goes to that
 * folder, or to the temporary folder, unless derby.stream.error.file says otherwise.
 */
public class Database {

	private static Logger logger = Logger.getLogger(Database.class);

	/**
	 * Creates or opens the database <code>dbName</code>; when it has no schema DB2ADMIN yet, runs
	 * the DDL resources (read through the context class loader) in order. Binds under
	 * <code>jndiName</code> a DataSource that connects as user db2admin (so the current schema is
	 * DB2ADMIN) and returns it.
	 */
	public static synchronized DataSource open(String dbName, String jndiName, String... ddlResources) throws Exception {
		String data = System.getProperty("host.data", "memory");
		File folder = new File("memory".equals(data) ? System.getProperty("java.io.tmpdir") : data);
		folder.mkdirs();
		if (System.getProperty("derby.stream.error.file") == null)
			System.setProperty("derby.stream.error.file", new File(folder, "derby.log").getPath());
		EmbeddedDataSource dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory".equals(data) ? "memory:" + dbName : new File(folder, dbName).getAbsolutePath());
		dataSource.setUser("db2admin");
		dataSource.setCreateDatabase("create");
		try (Connection connection = dataSource.getConnection()) {
			boolean present;
			try (ResultSet schemas = connection.getMetaData().getSchemas(null, "DB2ADMIN")) {
				present = schemas.next();
			}
			if (!present) {
				for (String resource : ddlResources)
					runScript(connection, resource);
				logger.info("database " + dbName + " created");
			}
		}
		dataSource.setCreateDatabase(null);
		Messaging.bind(new InitialContext(), jndiName, dataSource);
		return dataSource;
	}

	private static void runScript(Connection connection, String resource) throws Exception {
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource)) {
			if (in == null)
				throw new SQLException("DDL resource " + resource + " not found");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (ij.runScript(connection, in, "UTF-8", out, "UTF-8") > 0)
				throw new SQLException("DDL resource " + resource + " failed:\n" + out);
		}
	}
}
