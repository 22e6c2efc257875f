// Stand-in for the application server's messaging: an embedded ActiveMQ broker (vm transport, not persistent)
// and the JMS connection factories and queues bound under java:comp/env in the shared naming.
package host;

import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;

public class Messaging {

	private static BrokerService broker;

	/** Starts the broker and binds the JMS names, once per JVM; later calls do nothing. */
	public static synchronized void start() throws Exception {
		if (broker != null)
			return;
		BrokerService b = new BrokerService();
		b.setBrokerName("host");
		b.setPersistent(false);
		b.setUseJmx(false);
		b.start();
		b.waitUntilStarted();
		ActiveMQConnectionFactory cf = new ActiveMQConnectionFactory("vm://host?create=false");
		List<String> trusted = new ArrayList<>(cf.getTrustedPackages());
		trusted.add("com.ibm.itso");
		trusted.add("java.util");
		cf.setTrustedPackages(trusted);
		InitialContext ctx = new InitialContext();
		bind(ctx, "java:comp/env/jms/RealtyConnectionFactory", cf);
		bind(ctx, "java:comp/env/jms/RealtyIncomingQueue", new ActiveMQQueue("RealtyIncomingQueue"));
		bind(ctx, "java:comp/env/jms/RealtyOutgoingQueue", new ActiveMQQueue("RealtyOutgoingQueue"));
		bind(ctx, "java:comp/env/jms/PublicityCf", cf);
		bind(ctx, "java:comp/env/jms/PublicityQ", new ActiveMQQueue("PublicityQ"));
		broker = b;
	}

	/** Binds (or rebinds) a name, creating the contexts on its path that are missing. */
	static void bind(Context ctx, String name, Object value) throws NamingException {
		int slash = 0;
		while ((slash = name.indexOf('/', slash + 1)) > 0) {
			try {
				ctx.lookup(name.substring(0, slash));
			} catch (NamingException e) {
				ctx.createSubcontext(name.substring(0, slash));
			}
		}
		ctx.rebind(name, value);
	}
}
