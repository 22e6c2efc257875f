// Stand-in for the LDAP directory server of the user store: an UnboundID in-memory directory loaded with the
// seed entries.
package host;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldif.LDIFReader;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Starts an in-memory directory with base <code>dc=ibm,dc=us</code>, seeded from the resource
 * <code>sal404-users.ldif</code> (read through the context class loader), that accepts the
 * administrator the user store binds as.
 */
public class Directory {

	private static Logger logger = Logger.getLogger(Directory.class);

	public static final String BASE = "dc=ibm,dc=us";
	public static final String ADMIN_DN = "cn=Directory Admin,dc=ibm,dc=us";
	public static final String ADMIN_PASSWORD = "<ADMIN_PASSWORD>";
	public static final String SEED = "sal404-users.ldif";

	/**
	 * Starts the directory on the given port (0 picks a free one); the port in use is
	 * <code>getListenPort()</code>.
	 */
	public static InMemoryDirectoryServer start(int port) throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
		config.addAdditionalBindCredentials(ADMIN_DN, ADMIN_PASSWORD);
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", port));
		InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(SEED)) {
			if (in == null)
				throw new IllegalStateException("resource " + SEED + " not found");
			server.importFromLDIF(true, new LDIFReader(in));
		}
		server.startListening();
		logger.info("directory listening on ldap://localhost:" + server.getListenPort());
		return server;
	}

	/** Runs the directory until the process ends; the port is the first argument (default 10389). */
	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 10389);
		System.out.println("LDAP directory " + BASE + " ready; stop with Ctrl-C");
		Thread.currentThread().join();
	}
}
