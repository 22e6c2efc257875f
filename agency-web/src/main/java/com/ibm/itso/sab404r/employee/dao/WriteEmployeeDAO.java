/*
 * Sends an employee to a JMS queue as a user-details object. execute first resolves the connection
 * factory and the queue through JNDI under java:comp/env. It then opens a connection, a transacted
 * session and a sender, sends one ObjectMessage built from the employee and its home address, and
 * commits. The factory and queue are fields that lookupResources fills and sendMessage reads, so
 * each send follows a fresh lookup. Naming and JMS failures come back as Sab404rException.
 */
package com.ibm.itso.sab404r.employee.dao;

import com.ibm.itso.sab404r.employee.dto.EmployeeDTO;
import com.ibm.itso.sab404r.utils.Sab404rException;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import java.math.BigInteger;
import java.security.SecureRandom;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class WriteEmployeeDAO {

    private static Logger logger = Logger.getLogger(WriteEmployeeDAO.class);

   /**
    * Both names are looked up relative to java:comp/env, so they must be declared as resource
    * references for the component.
    */
   private static final String QUEUE_NAME = "jms/RealtyIncomingQueue";
   private static final String CONNECTION_FACTORY_NAME = "jms/RealtyConnectionFactory";

	/**
	 * JNDI variables
	 */
   	private Context envContext;
	/**
	 * Set by lookupResources and read by sendMessage; they stay null until a lookup has succeeded.
	 */
	private QueueConnectionFactory connectionFactory;
   private Queue queue;

    /**
     * A null employee is only logged, and the next dereference then throws NullPointerException.
     * Address line 1 fills both the additional text and the street name, and line 2 fills the
     * building number. The user name is first and last name joined by a dot, so X and Y give
     * "X.Y". Each user gets a random password of its own.
     */
    private UserDetailsDTO buildTransferMessageObject(EmployeeDTO anEmployee){
        logger.debug("buildTransferMessageObject() ENTER");
        if (anEmployee == null)
            logger.error("buildTransferMessageObject() anEmployee object is NULL");
        UserDetailsDTO msgObject = new UserDetailsDTO(); 
        msgObject.setActive(Boolean.TRUE);
        msgObject.setAddrAddltext(anEmployee.getHomeAddress().getLine1());
        msgObject.setAddrBldNum(anEmployee.getHomeAddress().getLine2());
        msgObject.setAddrCntryCode(anEmployee.getHomeAddress().getCountry());
        msgObject.setAddrMuni(anEmployee.getHomeAddress().getCity());
        // The address name field is filled with the employee type, not with a part of the address.
        msgObject.setAddrName(anEmployee.getEmpType());
        msgObject.setAddrPostCode(anEmployee.getHomeAddress().getZip());
        msgObject.setAddrRgn(anEmployee.getHomeAddress().getState());
        msgObject.setAddrStreetName(anEmployee.getHomeAddress().getLine1());
        msgObject.setFirstName(anEmployee.getFirstName());
        msgObject.setLastName(anEmployee.getLastName());
        // Takes 64 random bits and prints them in base 36, which gives at most 13 characters and
        // fewer when the leading bits are zero.
        msgObject.setPassword(new BigInteger(64, new SecureRandom()).toString(36));
        // Every user built here gets the role "Customer", whatever the employee type.
        msgObject.setRole("Customer"); //CUSTOMER
        msgObject.setUserName(anEmployee.getFirstName() + "." + anEmployee.getLastName());
        logger.debug("buildTransferMessageObject() EXIT");
        return msgObject;
    }

        private void lookupResources() throws NamingException
   	{
               logger.debug("lookupResources() ENTER");
                  // A new InitialContext is built on each call, so the factory and queue are
                  // looked up again on every execute.
                  InitialContext initialContext = new InitialContext();

               logger.debug("Instantiated initial context ");
               envContext= (Context)initialContext.lookup("java:comp/env");
               logger.debug("got env");
		connectionFactory = (QueueConnectionFactory) envContext.lookup(getConnectionFactoryName());
		logger.debug("got connectionFactory=" + getConnectionFactoryName());
		queue = (Queue) envContext.lookup(getQueueName());
               logger.debug("got queue=" + getQueueName());
               logger.debug("lookupResources() EXIT");
   	}

        private String getConnectionFactoryName()
        {
              return CONNECTION_FACTORY_NAME;
        }
        private String getQueueName()
        {
            return QUEUE_NAME;
        }

        private void sendMessage(EmployeeDTO anEmployee) throws JMSException
   	{
               ObjectMessage objectMessage;
               QueueConnection connection = null;
		QueueSession session;
		QueueSender sender;
               logger.debug("sendMessage() ENTER");
               try
               {
		connection = connectionFactory.createQueueConnection();
               logger.debug("Got connection");
		// The session is transacted, so the acknowledge mode is ignored and the message is only
		// delivered once the commit runs.
		session = connection.createQueueSession(true, Session.AUTO_ACKNOWLEDGE);
               logger.debug("Got session");
               sender = session.createSender(queue);
		logger.debug("Got sender for " + getQueueName());
		objectMessage = session.createObjectMessage();
                  objectMessage.setObject(buildTransferMessageObject(anEmployee));
                  sender.send(objectMessage);
		   logger.debug("sent message to " + getQueueName() );
               // Without this commit the sent message would not reach the queue when the session
               // ends.
               session.commit();
                logger.debug("commit done for " + getQueueName());
               // The sender is closed here only on success; on failure it is released when the
               // connection closes.
               sender.close();
               logger.debug("sender closed");
               } catch (JMSException e)
               {
                   e.printStackTrace();
                   // The exception is printed and then rethrown unchanged, so execute can wrap it.
                   throw e;
               } finally
               {
               // Closing the connection also closes its session and sender, on every path.
               if (connection != null)
               {
                   connection.close();
                   logger.debug("connection closed");
               }
               }
               logger.debug("sendMessage() EXIT");
   	}

	/**
	 * A failed lookup or send is logged and thrown as a Sab404rException.
	 */
	public void execute(EmployeeDTO anEmployee) throws Sab404rException {
            System.out.println("execute() ENTER");
            logger.debug("execute() ENTER");
		logger.debug("Entered execute of PressReleaseDAO");
		try {
			// lookup message server resources
			lookupResources();
		} catch (NamingException e) {
               // A lookup failure stops execute before any connection is opened.
               logger.error("execute() error while looking up resources",  e);
               throw new Sab404rException(e, "JMS resources not found");
    }

		try {
                   // Send the employee as a JMS message
                   sendMessage(anEmployee);
		} catch (JMSException e) {
               // Any JMS failure from connecting through committing ends up here, and nothing is
               // retried.
               logger.error("execute() error while sending message", e);
               throw new Sab404rException(e, "Employee message not sent");
    }
            logger.debug("execute() EXIT");
	}
}
