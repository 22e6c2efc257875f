/*
 * Message-driven bean that turns incoming JMS messages into user-creation requests. Only an
 * ObjectMessage whose payload is a UserDetailsDTO is passed on, through a business delegate, to
 * the user facade. The container calls setMessageDrivenContext and ejbCreate before any onMessage
 * call, and ejbCreate builds the delegate that onMessage depends on. Other message types and other
 * payloads are dropped. JMS errors while reading a message are logged, and the message is dropped
 * rather than rethrown.
 */
package com.ibm.itso.sal404.jms;

import com.ibm.itso.sal404.user.UserBusinessDelegate;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import java.util.Enumeration;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.apache.log4j.Logger;

public class UserMessageListenerBean implements javax.ejb.MessageDrivenBean, javax.jms.MessageListener  {

	private static Logger logger = Logger.getLogger(UserMessageListenerBean.class);

	private javax.ejb.MessageDrivenContext fMessageDrivenCtx;
	private UserBusinessDelegate userBusinessDelegate;

	public UserMessageListenerBean() {
		super();
	}

	public javax.ejb.MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}
	
	public void setMessageDrivenContext(javax.ejb.MessageDrivenContext ctx) {
		fMessageDrivenCtx = ctx;
	}

	public void ejbCreate() {
		logger.debug("ENTER: ejbCreate()");

		// One delegate per bean instance, reused for every message this instance handles.
		userBusinessDelegate = new UserBusinessDelegate();

		logger.debug("EXIT : ejbCreate()");
	}

	public void onMessage(Message msg) {
		logger.debug("ENTER: onMessage()");

		UserDetailsDTO userDetailsDTO = filterforUserDetailsDTO(msg);
		// Null here means the message was not an ObjectMessage, carried another payload type, or
		// could not be read.
		if (userDetailsDTO != null) {
			logger.info("filterMessage() start processing the message");
			userBusinessDelegate.createUser(userDetailsDTO);
		}

		logger.debug("EXIT : onMessage()");
	}

	/**
	 * Returns the payload cast to UserDetailsDTO, or null in every other case. It never throws
	 * JMSException.
	 */
	private UserDetailsDTO filterforUserDetailsDTO(Message message) {
		ObjectMessage messageObject;
                
		if ((message instanceof ObjectMessage)) {
			logger.debug("filterMessage() recieved ObjectMessage");
			messageObject = (ObjectMessage) message;
			try {
				// A JMSException from either the property logging or getObject falls into the
				// catch below.
				logMessageDetails(messageObject);
				
				Object obj = messageObject.getObject();
				if (obj instanceof UserDetailsDTO) {
					
					logger.info("filterMessage() objectMessage is of type UserDetailsDTO");
					return (UserDetailsDTO)obj;
					
				}
			} catch (JMSException jmse) {
				logger.error("filterMessage() error, ignoring message",
						jmse);
				// The provider error code and the linked exception are logged separately because
				// the first log call does not show them.
				logger.error(new StringBuffer("filterMessage() error code=")
						.append(jmse.getErrorCode()).toString());
				Exception exception = jmse.getLinkedException();
				if (exception != null) {
					logger.error(
							"filterMessage() linked exception=", 
							exception);
				}
			}
		} 

		return null;
	}

    private void logMessageDetails(ObjectMessage objMessage) throws JMSException {
    	// The guard skips enumerating properties entirely when debug logging is off.
    	if(logger.isDebugEnabled()){  
    	Enumeration<?> en = objMessage.getPropertyNames();
    	while(en.hasMoreElements()){
    	    String name = (String)en.nextElement();
    	    logger.debug(new StringBuffer("onMessage() propertyName=").append(name).toString());
    	}
    	}
    }
    
	public void ejbRemove() {
		logger.debug("ENTER: ejbRemove()");
		logger.debug("EXIT : ejbRemove()");
	}

}
