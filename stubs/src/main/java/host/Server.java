// Stand-in for the application server: one JVM with the Derby databases, the shared naming, the messaging and
// Jetty serving the web applications, each with its own class loader over the application's module classes.
package host;

import java.io.File;
import java.util.concurrent.Callable;

import javax.jms.Connection;
import javax.jms.JMSException;

import org.apache.log4j.Logger;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.component.AbstractLifeCycle;
import org.eclipse.jetty.util.component.LifeCycle;
import org.eclipse.jetty.webapp.WebAppClassLoader;
import org.eclipse.jetty.webapp.WebAppContext;

public class Server {

	private static Logger logger = Logger.getLogger(Server.class);

	/** Starts the server on the port of the system property host.port (default 9080) and waits. */
	public static void main(String[] args) throws Exception {
		start(Integer.getInteger("host.port", 9080)).join();
	}

	/**
	 * Sets up database, naming and messaging and starts Jetty with AgencyWeb and SAL404Realty on the port (0: a free
	 * one); the actual port is getURI().getPort() of the returned server. Module paths are taken relative to the
	 * system property host.root (default: the current directory).
	 */
	public static org.eclipse.jetty.server.Server start(int port) throws Exception {
		Messaging.start();
		WebAppContext agency = webApp("/AgencyWeb", "agency-web/src/main/webapp", "agency-web/target/classes",
				"dto/target/classes");
		inLoader(agency, () -> Database.open("agency", "jdbc/agency", "agency.sql"));
		org.eclipse.jetty.server.Server server = new org.eclipse.jetty.server.Server(port);
		server.setHandler(new ContextHandlerCollection(agency, realty(server)));
		server.start();
		return server;
	}

	/**
	 * SAL404Realty with its database, EJB homes and UserMessageListenerBean on RealtyIncomingQueue; the listener
	 * stops with the server.
	 */
	private static WebAppContext realty(org.eclipse.jetty.server.Server server) throws Exception {
		WebAppContext realty = webApp("/SAL404Realty", "sal404-web/src/main/webapp", "sal404-facade/target/classes",
				"sal404-web/target/classes", "sal404-ejb/target/classes", "sal404-core/target/classes",
				"ws-client/target/classes", "dto/target/classes");
		Connection listener = inLoader(realty, () -> {
			Database.open("sal404", "jdbc/sal404", "sal404.sql");
			Ejbs.bind();
			return Listeners.startUserMessageListener(realty.getClassLoader());
		});
		server.addLifeCycleListener(new AbstractLifeCycle.AbstractLifeCycleListener() {
			public void lifeCycleStopped(LifeCycle event) {
				try {
					listener.close();
				} catch (JMSException e) {
					logger.error("closing the message listener failed", e);
				}
			}
		});
		return realty;
	}

	/**
	 * A web application at path, served from the folder webDir, whose class loader holds the class folders in
	 * the given order. It finds the server's class path (stubs and the served libraries, shared by all) first,
	 * but no application class (com.ibm.itso) there: those come from its own folders only.
	 */
	static WebAppContext webApp(String path, String webDir, String... classDirs) throws Exception {
		WebAppContext app = new WebAppContext(file(webDir), path);
		app.setParentLoaderPriority(true);
		app.addServerClass("com.ibm.itso.");
		WebAppClassLoader loader = new WebAppClassLoader(Server.class.getClassLoader(), app);
		for (String dir : classDirs)
			loader.addClassPath(file(dir));
		app.setClassLoader(loader);
		app.setThrowUnavailableOnStartupException(true);
		return app;
	}

	/** Runs a setup step with the application's class loader as the thread's context class loader. */
	static <T> T inLoader(WebAppContext app, Callable<T> step) throws Exception {
		Thread thread = Thread.currentThread();
		ClassLoader previous = thread.getContextClassLoader();
		thread.setContextClassLoader(app.getClassLoader());
		try {
			return step.call();
		} finally {
			thread.setContextClassLoader(previous);
		}
	}

	private static String file(String relative) {
		return new File(System.getProperty("host.root", "."), relative).getPath();
	}
}
