/*
 * Builds sample user, agent and property DTOs, runs all three EmailManager message builders on
 * them and prints what sendMessage returns for each. The same user receives the greeting and
 * password reply and is the sender of the interest message, which goes to the agent.
 */
package com.ibm.itso.sal404.email;

import com.ibm.itso.sal404.email.dto.EmailMessage;
import com.ibm.itso.sal404.propertycatalog.dto.PropertyDTO;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import java.math.BigDecimal;

public class TestEmail {

	/**
	 * Any exception, such as a missing template resource or an address InternetAddress rejects,
	 * ends main at that step, so later messages are neither built nor sent.
	 */
	public static void main(String[] args) throws Exception{
		UserDetailsDTO user = new UserDetailsDTO();
		user.setUserName("testUser");
		user.setPassword("testPass");
		user.setFirstName("testFirst");
		user.setLastName("testLast");
		user.setTitle("Mr.");
		user.setEmailAddr("test.user@mail.example");
		user.setPhoneNum("555.555.0101");
		user.setWebURL("http://www.realty.example");

		// No password or web URL is set; the interest message reads only the agent's names, title
		// and address.
		UserDetailsDTO agent = new UserDetailsDTO();
		agent.setUserName("agentUser");
		agent.setFirstName("agentFirst");
		agent.setLastName("agentLast");
		agent.setTitle("Mr.");
		agent.setEmailAddr("agent.user@mail.example");
		agent.setPhoneNum("555.555.0102");

		PropertyDTO property = new PropertyDTO();
		property.setId(new Integer(1)); 
		property.setStreetName("Sample Street");
		property.setBuildingNumber("100");
		property.setMunicipality("Sampletown");
		property.setPostalCode("00000");
		property.setUnitNumber("10");
		// The price must be set because createUserInterestMessage calls toString on it.
		property.setPrice(new BigDecimal("170000.00"));
					
		EmailManager emailManager = new EmailManager();
		
		// Each builder replaces the manager's message data map, so one manager serves all three
		// calls in turn.
		EmailMessage greeting = emailManager.createGreetingMessage(user);
		System.out.println("greeting message sent out? " + greeting.sendMessage());
		
		EmailMessage passwordReply = emailManager.createPasswordReplyMessage(user);
		System.out.println("password reply message  sent out? " + passwordReply.sendMessage());

		EmailMessage userInterest = emailManager.createUserInterestMessage(property, user, agent);
		System.out.println("user ineterest message  sent out? " + userInterest.sendMessage());
		
		
	}

}
