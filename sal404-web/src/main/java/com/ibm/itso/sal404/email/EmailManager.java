package com.ibm.itso.sal404.email;

import com.ibm.itso.sal404.common.util.AppProperties;
import com.ibm.itso.sal404.email.dto.EmailMessage;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyDTO;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.HashMap;

import javax.mail.internet.InternetAddress;

import org.apache.log4j.Logger;

/**
 * EmailManager builds the contents of an an email message by binding data to a predefined message model.
 * Data for the binding is stored in a hash map; the message model is read from a template file.
 * Tokens in the message model can be substituted for data and have the form of a word surrounded by braces.
 * <BR><BR>
 * Example:<BR>
 * The message model might have a two tokens: {FirstName} and {LastName}.<BR>
 * The user model has two fields: firstName, and lastName.<BR><BR>
 * The messageData hashmap would have the following information:
 * <LI>key = "FirstName", value = userObj.firstName
 * <LI>key = "LastName", value = userObj.lastName
 * <BR><BR>
 * A model such as "I would like to officially introduce {FirstName} {LastName}" would result in the message:
 * "I would like to officially introduce Clark Kent".
 * <P>
 *
 */
public class EmailManager implements Serializable {
	private static Logger logger = Logger.getLogger(EmailManager.class);
	public static final char VAR_START = '{';
	public static final char VAR_END = '}';
	
	private AppProperties _appProperties = null;
	private HashMap _messageData = null;
	
	/**
	 * Constructor for EmailManager.
	 */
	public EmailManager() {
		_appProperties = AppProperties.getInstance();
	}
	
	/**
	 * Create a Greeting E-mail message
	 * @param userDetailsDTO The user details Data Transfer Object
	 * @return emailMessage an EmailMessage object encapsulating the parts of the message
	 * @throws Exception
	 */
	public EmailMessage createGreetingMessage(UserDetailsDTO userDetailsDTO) throws Exception {
		_messageData = new HashMap();
		
		//Get host
		String messageHost = _appProperties.getProperty("mail.smtp.host");
		
		//Get from address
		String messageFrom = _appProperties.getProperty("mail.greeting.from");
			
		//Get subject
		String messageSubject = _appProperties.getProperty("mail.greeting.subject");
		
		//Get content type 
		String messageContentType = _appProperties.getProperty("mail.greeting.contentType");
				
		//Get template name
		String messageTemplate = _appProperties.getProperty("mail.greeting.template");
				
		_messageData.put("user.firstname",userDetailsDTO.getFirstName());
		_messageData.put("user.lastname",userDetailsDTO.getLastName());
		_messageData.put("user.title",userDetailsDTO.getTitle());
		_messageData.put("user.username",userDetailsDTO.getUserName());
		_messageData.put("user.password",userDetailsDTO.getPassword());
		_messageData.put("user.email",userDetailsDTO.getEmailAddr());
		_messageData.put("user.phone",userDetailsDTO.getPhoneNum());
		_messageData.put("user.webURL",userDetailsDTO.getWebURL());
		_messageData.put("config.host",messageHost);
		_messageData.put("config.from",new InternetAddress(messageFrom));
		InternetAddress[] messageTo = {new InternetAddress(userDetailsDTO.getEmailAddr(), userDetailsDTO.getFirstName()+" " + userDetailsDTO.getLastName())};
		_messageData.put("config.to",messageTo);
		_messageData.put("config.subject",messageSubject);
		_messageData.put("config.contenttype",messageContentType);
		_messageData.put("config.template",messageTemplate);
		
		return createMessage();
	}

	/**
	 * Create a Password Reply E-mail message
	 * @param userDetailsDTO The userDetailsDTO encapsulating the user information
	 * @return emailMessage an EmailMessage object encapsulating the parts of the message
	 * @throws Exception
	 */
	
	public EmailMessage createPasswordReplyMessage(UserDetailsDTO userDetailsDTO) 
					throws Exception {
		_messageData = new HashMap();
		
		//Get host
		String messageHost = _appProperties.getProperty("mail.smtp.host");
		
		//Get from address
		String messageFrom = _appProperties.getProperty("mail.passwordReply.from");
					
		//Get subject
		String messageSubject = _appProperties.getProperty("mail.passwordReply.subject");
				
		//Get content type 
		String messageContentType = _appProperties.getProperty("mail.passwordReply.contentType");
								
		//Get template name
		String messageTemplate = _appProperties.getProperty("mail.passwordReply.template");
								
		_messageData.put("user.firstname",userDetailsDTO.getFirstName());
		_messageData.put("user.lastname",userDetailsDTO.getLastName());
		_messageData.put("user.title",userDetailsDTO.getTitle());
		_messageData.put("user.username",userDetailsDTO.getUserName());
		_messageData.put("user.password",userDetailsDTO.getPassword());
		_messageData.put("user.email",userDetailsDTO.getEmailAddr());
		_messageData.put("user.phone",userDetailsDTO.getPhoneNum());
		_messageData.put("user.webURL",userDetailsDTO.getWebURL());
		_messageData.put("config.host",messageHost);
		_messageData.put("config.from",new InternetAddress(messageFrom));
		InternetAddress[] messageTo = {new InternetAddress(userDetailsDTO.getEmailAddr(), 
								userDetailsDTO.getFirstName()+" " + userDetailsDTO.getLastName())};
		_messageData.put("config.to",messageTo);
		_messageData.put("config.subject",messageSubject);
		_messageData.put("config.contenttype",messageContentType);
		_messageData.put("config.template",messageTemplate);
		
		return createMessage();
	}
	
	public EmailMessage createUserInterestMessage(PropertyDTO propertyDTO, 
								UserDetailsDTO userDetailsDTO, UserDetailsDTO agent) 
		   	                	throws Exception {
		_messageData = new HashMap();
		
		//Get host
		String messageHost = _appProperties.getProperty("mail.smtp.host");
		
		//From address is taken from the interested user's details
		
		//Get subject
		String messageSubject = _appProperties.getProperty("mail.userInterest.subject");
				
		//Get content type 
		String messageContentType = _appProperties.getProperty("mail.userInterest.contentType");
								
		//Get template name
		String messageTemplate = _appProperties.getProperty("mail.userInterest.template");
		
		// put various key-values in the hash map
		_messageData.put("user.firstname",userDetailsDTO.getFirstName());
		_messageData.put("user.lastname",userDetailsDTO.getLastName());
		_messageData.put("user.title",userDetailsDTO.getTitle());
		_messageData.put("user.email",userDetailsDTO.getEmailAddr());
		_messageData.put("user.phone",userDetailsDTO.getPhoneNum());
		
		_messageData.put("property.id",propertyDTO.getId());
		_messageData.put("property.type",propertyDTO.getType());
		_messageData.put("property.type",propertyDTO.getType());
		_messageData.put("property.buildingnumber",propertyDTO.getBuildingNumber());
		_messageData.put("property.street",propertyDTO.getStreetName());
		_messageData.put("property.unitnumber",propertyDTO.getUnitNumber());
		_messageData.put("property.municipality",propertyDTO.getMunicipality());
		_messageData.put("property.postalcode",propertyDTO.getPostalCode());
		_messageData.put("property.price",propertyDTO.getPrice().toString());
		
		_messageData.put("agent.firstname",agent.getFirstName());
		_messageData.put("agent.lastname",agent.getLastName());
		_messageData.put("agent.title",agent.getTitle());
		
		_messageData.put("config.host",messageHost);
		_messageData.put("config.from",
		           new InternetAddress(userDetailsDTO.getEmailAddr(), 
								userDetailsDTO.getFirstName()+" " + userDetailsDTO.getLastName()));

		InternetAddress[] messageTo = {new InternetAddress(agent.getEmailAddr(), 
								agent.getFirstName()+" " + agent.getLastName())};
		_messageData.put("config.to",messageTo);

		_messageData.put("config.subject",messageSubject);
		_messageData.put("config.contenttype",messageContentType);
		_messageData.put("config.template",messageTemplate);
		
		return createMessage();
	}
	
	private EmailMessage createMessage() throws Exception {
		String messageHost = (String)_messageData.get("config.host");
		InternetAddress messageFrom = (InternetAddress)_messageData.get("config.from");
		InternetAddress[] messageTo = (InternetAddress[])_messageData.get("config.to");
		String messageSubject = (String)_messageData.get("config.subject");
		String messageContentType = (String)_messageData.get("config.contenttype");
		String messageTemplate = (String)_messageData.get("config.template");
		
		EmailMessage emailMessage = new EmailMessage();
		emailMessage.setMessageHost(messageHost);
		emailMessage.setMessageFrom(messageFrom);
		emailMessage.setMessageTo(messageTo);
		emailMessage.setMessageSubject(messageSubject);
		emailMessage.setMessageContentType(messageContentType);
		
		String line = "";
		StringBuffer messageContentBuff = new StringBuffer();
		
		try {
			InputStream is = null;
			is = EmailManager.class.getClassLoader().getResourceAsStream(messageTemplate);
				
			//Create a buffered reader over the template resource stream.
			BufferedReader reader =new BufferedReader(new InputStreamReader(is));
			
			// Read in the template file and replace varaibles where necessary
			while((line=reader.readLine())!=null){
				StringBuffer strLine = new StringBuffer();
				int varStart=0;
				int varEnd=0;
				int startPosition = 0;
				varStart = line.indexOf(VAR_START,startPosition);
				varEnd = line.indexOf(VAR_END,startPosition);
				while(varStart >= 0 && varStart < varEnd) {
					if(varStart > startPosition) {
						strLine.append(line.substring(startPosition,varStart));
					}
					String varKey = line.substring(varStart+1, varEnd);
					String varString = (String)_messageData.get(varKey);
					if(varString != null) {
						strLine.append(varString);
					}
					
					startPosition = varEnd+1;
					varStart = line.indexOf(VAR_START,startPosition);
					varEnd = line.indexOf(VAR_END,startPosition);
				}
				strLine.append(line.substring(startPosition));
				messageContentBuff.append(strLine.toString() + '\n');
			}
			reader.close();

			String messageContent = messageContentBuff.toString();
			emailMessage.setMessageContent(messageContent);
		
		} catch (FileNotFoundException fnfe) {
			logger.error(fnfe.getMessage());
			throw fnfe;
		} catch(IOException ioe) {
			logger.error(ioe.getMessage());
			throw ioe;
		} catch(Exception e) {
			logger.error(e.getMessage());
			throw e;
		}
		
		return emailMessage;
	}
	
	public AppProperties getAppProperties() {
		return _appProperties;
	}
	
	/**
	 * gets messageData
	 * @return Returns a HashMap
	 */
	public HashMap getMessageData() {
		return _messageData;
	}
	
	/**
	 * Sets appProperties
	 * @param appProperties The appProperties to set
	 */
	public void setAppProperties(AppProperties appProperties) {
		_appProperties = appProperties;
	}

	/**
	 * Sets messageData
	 * @param messageData The messageData to set
	 */
	public void setMessageData(HashMap messageData) {
		_messageData = messageData;
	}

}
