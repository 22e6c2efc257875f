package com.ibm.itso.sal404.email.dto;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.log4j.Logger;

/**
 * The parts of one e-mail message. sendMessage sends it through the SMTP server messageHost; the other
 * JavaMail settings (such as mail.smtp.port) are taken from the system properties.
 */
public class EmailMessage {
	private static Logger logger = Logger.getLogger(EmailMessage.class);

	private String messageHost;
	private InternetAddress messageFrom;
	private InternetAddress[] messageTo;
	private String messageSubject;
	private String messageContentType;
	private String messageContent;

	/**
	 * Sends the message.
	 * @return true when the SMTP server took the message, false when sending failed
	 */
	public boolean sendMessage() {
		Properties props = new Properties();
		props.putAll(System.getProperties());
		props.put("mail.smtp.host", messageHost);
		try {
			MimeMessage message = new MimeMessage(Session.getInstance(props));
			message.setFrom(messageFrom);
			message.setRecipients(Message.RecipientType.TO, messageTo);
			message.setSubject(messageSubject);
			message.setContent(messageContent, messageContentType);
			Transport.send(message);
			return true;
		} catch (MessagingException e) {
			logger.error("sendMessage: " + e.getMessage());
			return false;
		}
	}

	public void setMessageHost(String messageHost) {
		this.messageHost = messageHost;
	}

	public void setMessageFrom(InternetAddress messageFrom) {
		this.messageFrom = messageFrom;
	}

	public void setMessageTo(InternetAddress[] messageTo) {
		this.messageTo = messageTo;
	}

	public void setMessageSubject(String messageSubject) {
		this.messageSubject = messageSubject;
	}

	public void setMessageContentType(String messageContentType) {
		this.messageContentType = messageContentType;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}
}
