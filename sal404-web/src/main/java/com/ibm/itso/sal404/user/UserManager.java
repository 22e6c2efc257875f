/*
 * Sends user operations to an LDAP-backed or a database-backed store, picked once in the
 * constructor from the userDataSource property and held in useLDAP. Reads (login, search, lookups,
 * role listings) go to the chosen store alone. In LDAP mode, writes go to the database first and
 * then to LDAP, and a failure in the first step stops the second. After a successful modify, the
 * updated details are also published through the message gateway.
 */
package com.ibm.itso.sal404.user;

import com.ibm.itso.sal404.common.base.ManagerIf;
import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.common.util.AppProperties;
import com.ibm.itso.sal404.jms.MessageGateway;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;
import com.ibm.itso.sal404.user.dto.UserSearchCriteriaDTO;
import com.ibm.itso.sal404.user.dto.UserVectorDTO;

import javax.jms.JMSException;

import org.apache.log4j.Logger;

public class UserManager implements ManagerIf {

	// Attributes
	private boolean useLDAP = true;
	private String userDS = null;
	/**
	 * Both backends are created eagerly, even though only one serves reads; the setters below can
	 * replace either.
	 */
	private UserManagerLDAP userManagerLDAP = new UserManagerLDAP();
	private UserManagerDB userManagerDB = new UserManagerDB();

	private static Logger logger = Logger.getLogger(UserManager.class);
	
	// Constructor
	public UserManager() {
		userDS = AppProperties.getInstance().getProperty("userDataSource");

		// Compared ignoring case, so "LDAP" and "Database" also match.
		if (userDS.equalsIgnoreCase("ldap"))
			useLDAP=true;
		if (userDS.equalsIgnoreCase("database"))
			useLDAP=false;
	}
	
	// Business Methods

	public UserDetailsDTO login(UserDetailsDTO loginDTO)
			throws ApplicationException {
		
		UserDetailsDTO userDetails = null;
		logger.info("ENTRY: login");
		if(useLDAP) {
			userDetails=getUserManagerLDAP().login(loginDTO);
		}else
			userDetails=getUserManagerDB().login(loginDTO);
		logger.info("EXIT:  login");
		return userDetails;

	}

	public UserVectorDTO search(UserSearchCriteriaDTO userSearchCriteriaDTO)
			throws ApplicationException {
		
		UserVectorDTO userVectorDTO = null;
		logger.info("ENTRY: search");

		if(useLDAP) {
			userVectorDTO = getUserManagerLDAP().search(userSearchCriteriaDTO);			
		}else
			userVectorDTO = getUserManagerDB().search(userSearchCriteriaDTO);
		
		logger.info("EXIT:  search");
		return userVectorDTO;
	}
	
	public void modifyUserDetails(UserDetailsDTO userDetailsDTO)
			throws ApplicationException {

		logger.info("ENTRY: modifyUserDetails");
	
		if(useLDAP) {
			// The database is updated before LDAP, so an exception here leaves the LDAP entry
			// unchanged.
			getUserManagerDB().modifyUserDetails(userDetailsDTO);
			getUserManagerLDAP().modifyUserDetails(userDetailsDTO);
		}else
			getUserManagerDB().modifyUserDetails(userDetailsDTO);
		// Runs after the store updates, so a messaging failure is reported as "user.error.modify"
		// even though the stored data has already changed.
		sendUserDetails(userDetailsDTO);
		logger.info("EXIT:  modifyUserDetails");
	}

	private void sendUserDetails(UserDetailsDTO userDetailsDTO) throws ApplicationException {
		MessageGateway messageGateway= MessageGateway.getInstance();
		try {
			messageGateway.sendMessage(userDetailsDTO);
		} catch (JMSException e) {
			// The JMSException itself is not passed on; callers see only the message key.
			throw new ApplicationException("user.error.modify");
		}
		
	}
	public UserDetailsDTO registerUser(UserDetailsDTO userDetailsDTO)
			throws ApplicationException {

		logger.info("ENTRY: registerUser");
		UserDetailsDTO _userDetailsDTO = null;
		if(useLDAP) {
			// In LDAP mode the user is written to the database first.
			_userDetailsDTO=getUserManagerDB().registerUser(userDetailsDTO);
			// Reads the user back from the database before the LDAP call; this second result, not
			// the one from registerUser, is what LDAP receives and what the caller gets back.
			_userDetailsDTO=getUserManagerDB().getIdForUser(_userDetailsDTO);
			getUserManagerLDAP().registerUser(_userDetailsDTO);
		}
		else 
			_userDetailsDTO=getUserManagerDB().registerUser(userDetailsDTO);
		logger.info("EXIT:  registerUser");
		return _userDetailsDTO;

	}
	
	
	public UserDetailsDTO getUserByName(String userName) throws ApplicationException{
		logger.info("ENTRY: getUserByName");

		UserVectorDTO userVectorDTO = null;		
		if(useLDAP) {
			// The lookup returns a vector even for a single name.
			userVectorDTO = getUserManagerLDAP().buildUserDetailsDTO(userName);			
		}else
			userVectorDTO = getUserManagerDB().buildUserDetailsDTO(userName);
		
		logger.info("EXIT:  getUserByName");
		
		// An empty result gives null.
		if (userVectorDTO.getUserVector().isEmpty())
			return null;
		// Only the first match is returned; any further matches in the vector are ignored.
		return (UserDetailsDTO) userVectorDTO.getUserVector().elementAt(0);
	}
	
	public UserVectorDTO buildUserDetailsDTO(String userName)
			throws ApplicationException {
		logger.info("ENTRY: buildUserDetailsDTO");
		UserVectorDTO userVectorDTO = null;
		
		if(useLDAP) {
			userVectorDTO = getUserManagerLDAP().buildUserDetailsDTO(userName);			
		}else
			userVectorDTO = getUserManagerDB().buildUserDetailsDTO(userName);
		
		logger.info("EXIT:  buildUserDetailsDTO");
		return userVectorDTO;
	}

	public void deleteUser(UserDetailsDTO userDetails) throws ApplicationException {
		
		logger.info("ENTRY: deleteUser");
		if(useLDAP) {
			getUserManagerDB().deleteUser(userDetails);
			// Runs only if the database delete did not throw.
			getUserManagerLDAP().deleteUser(userDetails);
		}
		else getUserManagerDB().deleteUser(userDetails);
		logger.info("EXIT:  deleteUser");
	}

	
	/**
	 * @return Returns the userManagerLDAP.
	 */
	public UserManagerLDAP getUserManagerLDAP() {
		// Methods in this class use these accessors rather than the fields, so a setter swaps the
		// backend for all later calls.
		return userManagerLDAP;
	}

	/**
	 * @param userManagerLDAP
	 *            The userManagerLDAP to set.
	 */
	public void setUserManagerLDAP(UserManagerLDAP userManagerLDAP) {
		this.userManagerLDAP = userManagerLDAP;
	}

	/**
	 * @return Returns the userManagerDB.
	 */
	public UserManagerDB getUserManagerDB() {
		return userManagerDB;
	}

	/**
	 * @param userManagerDB
	 *            The userManagerDB to set.
	 */
	public void setUserManagerDB(UserManagerDB userManagerDB) {
		this.userManagerDB = userManagerDB;
	}

	public UserVectorDTO getAllAgents()
			throws ApplicationException{
		// The role name is passed unchanged to whichever store is active.
		return getUsersInRole("Agents");
	}
	

	public UserVectorDTO getAllAdministrators()
			throws ApplicationException{
		return getUsersInRole("Administrators");
	}
		
		public UserVectorDTO getAgentsAndAdministrators() throws ApplicationException{
			UserVectorDTO all = new UserVectorDTO();
			all = getAllAgents();
			// Administrators are appended to the agents' vector, so a user in both roles appears
			// twice, once per role.
			all.getUserVector().addAll(getAllAdministrators().getUserVector());
			return all;
		}

		private UserVectorDTO getUsersInRole(String roleName) throws ApplicationException{
			logger.info("ENTRY: getUsersInRole");
			UserVectorDTO userVectorDTO=null;
			if(useLDAP) 
				userVectorDTO = getUserManagerLDAP().getUsersInRole(roleName);
			else 
				userVectorDTO = getUserManagerDB().getUsersInRole(roleName);
			logger.info("EXIT: getUsersInRole");
			// Returned as the active store gives it.
			return userVectorDTO;
		}
	
	
	
}
