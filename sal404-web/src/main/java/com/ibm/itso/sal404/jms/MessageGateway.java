/*
 * Sends Serializable objects as JMS object messages to a single queue through a lazily created
 * shared instance. Building the instance reads the connection-factory and queue JNDI names and the
 * global-lookup switch from the application properties, chooses the root or the java:comp/env
 * naming context, and looks up both objects. The two setters swap either object at run time by
 * name. sendMessage opens a connection per call and sends in a transacted session that it commits.
 */
package com.ibm.itso.sal404.jms;

import com.ibm.itso.sal404.common.util.AppProperties;

import java.io.Serializable;
import java.util.HashMap;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class MessageGateway
{
  private static Logger logger = Logger.getLogger(MessageGateway.class);

  /**
   * Volatile so the unsynchronized null check in getInstance sees a fully built instance published
   * by createInstance.
   */
  private static volatile MessageGateway instance = null;
  private HashMap _settings;

  private static final String DEFAULT_CONNECTION_FACTORY_NAME = "jms/RealtyConnectionFactory";
  private static final String DEFAULT_QUEUE_NAME = "jms/RealtyIncomingQueue";

  private String connectionFactoryName = null;
  private String queueName = null;

  /**
   * Connection-factory and queue names are looked up relative to this context, so the same name
   * resolves differently depending on globalLookup.
   */
  private Context context;
  private QueueConnectionFactory connectionFactory;
  private Queue queue;

  /* If no JMS objects are bound w/in the "java:comp/env" context, the
    "jms.jndi.global" property can be set to "true" so the lookups are done
    in the initial context instead. */
  private boolean globalLookup = false;

  private MessageGateway() throws NamingException
  {
    //Init the JNDI context to the container object hierarchy (env).
    try
    {
      init();
    }
    catch (NamingException e)
    {
      logger.error("MessageGateway() cannot initialize MessageGateway, unable to find JMS resources via JNDI.", e);
      throw e;
    }
  }

  private void init() throws NamingException
  {
    logger.debug("init() ENTER");
    loadProperties();

    if (globalLookup == true)
    {
      context = new InitialContext();
    }
    else
    {
      Context initial = new InitialContext();
      context = (Context) initial.lookup("java:comp/env");
    }

    logger.debug("init() got env context");

    lookupConnectionFactory();
    lookupQueue();
    logger.debug("init() EXIT");
  }

  private void loadProperties()
  {
    AppProperties properties = AppProperties.getInstance();

    connectionFactoryName = properties.getProperty("jms.jndi.connectionfactory");
    queueName = properties.getProperty("jms.jndi.outqueue");
    // Boolean.valueOf yields true only for "true" in any letter case; a missing property gives
    // false and therefore the java:comp/env lookup.
    globalLookup = (Boolean.valueOf(properties.getProperty("jms.jndi.global"))).booleanValue();
  }

  private void lookupConnectionFactory() throws NamingException
  {
    connectionFactory = (QueueConnectionFactory) context.lookup(getConnectionFactoryName());
  }

  private void lookupQueue() throws NamingException
  {
    queue = (Queue) context.lookup(getQueueName());
  }

  private static synchronized void createInstance()
  {
    // Checked again under the lock so two threads that both passed getInstance's check build only
    // one instance.
    if (instance == null)
    {
      try
      {
        // If a lookup fails, instance stays null, getInstance returns null, and the next call
        // tries the whole initialization again.
        instance = new MessageGateway();
      }
      catch (NamingException e)
      {
        //couldn't properly init instance
        logger.error("createInstance() could not create instance", e);
      }
    }
  }

  public static MessageGateway getInstance()
  {
    if (instance == null)
    {
      createInstance();
    }
    return instance;
  }

  public static synchronized void destroyInstance()
  {
    // The next getInstance builds a fresh instance, re-reading the properties and repeating both
    // lookups.
    instance = null;
  }


  private String getConnectionFactoryName()
  {
    return connectionFactoryName;
  }

  public synchronized void setConnectionFactoryName(String connectionFactoryName)
  {
    this.connectionFactoryName = connectionFactoryName;
    try
    {
      // If this lookup fails, the factory object found earlier stays in use for sending.
      lookupConnectionFactory();
    }
    catch (NamingException e)
    {
      //somehow cannot find it, lets leave it the way it is though
      logger.error("setConnectionFactoryName() cannot find connection factory, leaving old settings", e);
    }

  }

  private String getQueueName()
  {
    return queueName;
  }

  public synchronized void setQueueName(String queueName)
  {
    this.queueName = queueName;
    try
    {
      lookupQueue();
    }
    catch (NamingException e)
    {
      //cannot find queue, leave old settings
      logger.error("setQueueName() cannot find queue, leave old settings", e);
    }
  }

  public synchronized void sendMessage(java.io.Serializable object) throws JMSException
  {
    logger.debug("sendMessage() ENTER");
    Connection connection = null;
    try
    {

      // Each call opens its own connection; the method is synchronized, so sends through the
      // shared instance run one at a time.
      connection = connectionFactory.createConnection();
      // In a transacted session the message is not delivered until commit, and the acknowledge
      // mode is ignored for sending.
      Session session = connection.createSession(
          true, // transacted
          Session.AUTO_ACKNOWLEDGE);
      MessageProducer messageProducer = session.createProducer(queue);
      ObjectMessage message = session.createObjectMessage();
      message.setObject(object);
      messageProducer.send(message);

      // If send throws before this commit, closing the connection in finally discards the
      // uncommitted message.
      session.commit();

      messageProducer.close();
    }
    catch (JMSException e)
    {
      // Send failures are logged here and passed on to the caller.
      logger.error("sendMessage() error sending JMS message", e);
      throw e;
    }
    finally
    {
      // closing the connection also closes its session and producer, on every path
      if (connection != null)
        connection.close();
    }
    logger.debug("sendMessage() EXIT");
  }
}
