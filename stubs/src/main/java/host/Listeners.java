// Stand-in for the application server's EJB container for message-driven beans: starts the message-driven bean
// of SAL404Realty on its queue as the container would.
package host;

import java.lang.reflect.Proxy;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;

/**
 * Starts <code>UserMessageListenerBean</code> on <code>java:comp/env/jms/RealtyIncomingQueue</code>:
 * one instance gets its context and <code>ejbCreate</code>, then every message is handed to
 * <code>onMessage</code>, each call with the application's class loader as the thread context class loader.
 */
public class Listeners {

	private static Logger logger = Logger.getLogger(Listeners.class);

	public static final String USER_LISTENER = "com.ibm.itso.sal404.jms.UserMessageListenerBean";
	public static final String CONNECTION_FACTORY = "java:comp/env/jms/RealtyConnectionFactory";
	public static final String INCOMING_QUEUE = "java:comp/env/jms/RealtyIncomingQueue";

	/** Starts the listener; closing the returned connection stops it. */
	public static Connection startUserMessageListener(final ClassLoader loader) throws Exception {
		InitialContext naming = new InitialContext();
		ConnectionFactory factory = (ConnectionFactory) naming.lookup(CONNECTION_FACTORY);
		Queue queue = (Queue) naming.lookup(INCOMING_QUEUE);

		Thread thread = Thread.currentThread();
		ClassLoader previous = thread.getContextClassLoader();
		final Object bean;
		thread.setContextClassLoader(loader);
		try {
			bean = loader.loadClass(USER_LISTENER).getConstructor().newInstance();
			((MessageDrivenBean) bean).setMessageDrivenContext(context());
			bean.getClass().getMethod("ejbCreate").invoke(bean);
		} finally {
			thread.setContextClassLoader(previous);
		}

		Connection connection = factory.createConnection();
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageConsumer consumer = session.createConsumer(queue);
		consumer.setMessageListener(message -> {
			Thread current = Thread.currentThread();
			ClassLoader before = current.getContextClassLoader();
			current.setContextClassLoader(loader);
			try {
				((MessageListener) bean).onMessage(message);
			} catch (RuntimeException e) {
				logger.error("onMessage failed", e);
			} finally {
				current.setContextClassLoader(before);
			}
		});
		connection.start();
		logger.info(USER_LISTENER + " listening on " + INCOMING_QUEUE);
		return connection;
	}

	/** A context that offers none of the container services (the bean only keeps it). */
	private static MessageDrivenContext context() {
		return (MessageDrivenContext) Proxy.newProxyInstance(Listeners.class.getClassLoader(),
				new Class<?>[] { MessageDrivenContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("toString"))
						return "MessageDrivenContext of " + USER_LISTENER;
					if (method.getName().equals("hashCode"))
						return System.identityHashCode(proxy);
					if (method.getName().equals("equals"))
						return proxy == args[0];
					throw new IllegalStateException(method.getName() + " is not offered by this host");
				});
	}
}
