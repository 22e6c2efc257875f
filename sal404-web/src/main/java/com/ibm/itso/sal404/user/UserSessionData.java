/*
 * Holds one session's user state: the logged-in user, the selected user, the last search criteria
 * and a cached user list. Account operations are forwarded to a UserManager. getUserList loads the
 * list lazily, and create, delete and modify each clear it so the next read fetches fresh data.
 * login resets all state first.
 */
package com.ibm.itso.sal404.user;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;
import com.ibm.itso.sal404.user.dto.UserSearchCriteriaDTO;
import com.ibm.itso.sal404.user.dto.UserVectorDTO;

import org.apache.log4j.Logger;

public class UserSessionData
{

	private static Logger logger = Logger.getLogger(UserSessionData.class);
	
	UserVectorDTO userList = null;
	UserSearchCriteriaDTO criteria = null;
	UserDetailsDTO logInUser = null;
	UserDetailsDTO user = null;
	UserManager manager = new UserManager();

	public void setUser(UserDetailsDTO user)
	{
		this.user = user;
	}
	
	/**
	 * Only logs; no state changes.
	 */
	public void setUser(int user)
	{
		logger.debug("set user " + user);	
	}	

	/**
	 * Selects the cached user whose name equals the string, loading the list if needed. With no
	 * match, the current selection stays. A null argument throws NullPointerException.
	 */
	public void setUser(String user) throws ApplicationException
	{
		logger.debug("set user " + user);
		UserDetailsDTO userDTO = null;

		for (int i = 0; i < getUserList().getUserVector().size(); i++)
		{
			userDTO = (UserDetailsDTO)getUserList().getUserVector().elementAt(i); 
			if (user.equals(userDTO.getUserName()))
			{
				setUser(userDTO);
				return;
			}
		}
		
		return;		
	}
		
	private void setUserList(UserVectorDTO userList)
	{
		this.userList = userList;
	}

	public void reset()
	{
		userList = null;
		criteria = null;
		logInUser = null;
		user = null;
	}

	public UserDetailsDTO getUser()
	{
		return user;
	}
	
	public UserVectorDTO getUserList() throws ApplicationException 
	{
		logger.info("Entered Search");
		logger.info("UserList is " + userList );
		if (userList == null)
			setUserList(search());
		return userList;
	}
	
	private UserManager getManager()
	{
		return manager;
	}
	
	public UserDetailsDTO getLogInUser()
	{
		return logInUser;
	}
	private void setLogInUser(UserDetailsDTO logInUser)
	{
		this.logInUser = logInUser;
	}

	public UserSearchCriteriaDTO getCriteria()
	{
		return criteria;
	}
	private void setCriteria(UserSearchCriteriaDTO criteria)
	{
		this.criteria = criteria;
	}
		
	public UserDetailsDTO login(UserDetailsDTO loginDTO) throws ApplicationException 
	{
		logger.info("ENTRY: login");
		reset();
		setLogInUser(getManager().login(loginDTO));
		logger.info("EXIT:  login");
		return getLogInUser();
	}


	public UserVectorDTO search(UserSearchCriteriaDTO userSearchCriteriaDTO) throws ApplicationException
	{
		logger.info("ENTRY: search");
		setCriteria(userSearchCriteriaDTO);
		setUserList(null);
		setUserList(getManager().search(getCriteria()));
		logger.info("EXIT:  search");
		return getUserList();
	}
	
	public UserVectorDTO search () throws ApplicationException
	{
		logger.info("ENTRY: search");
		setUserList(null);
		// Reuses the stored criteria, which is null until the other search overload is called or
		// after reset.
		setUserList(getManager().search(getCriteria()));
		logger.info("EXIT:  search");
		return getUserList();
	}
	
	public UserDetailsDTO create(UserDetailsDTO userDetails) throws ApplicationException
	{
		logger.info("ENTRY: create");
		// Cleared first, so if registerUser throws, no user remains selected. On success the new
		// user also becomes the logged-in one.
		setUser((UserDetailsDTO)null);
		setUser(getManager().registerUser(userDetails));
		setLogInUser(getUser());
		setUserList(null);
		logger.info("EXIT:  create");
		return getUser();
	}


	public void deleteUser (UserDetailsDTO userDetails) throws ApplicationException
	{
		logger.info("ENTRY: deleteUser");		
		getManager().deleteUser(userDetails);
		setUserList(null);
		logger.info("EXIT:  deleteUser");
	}
	
	
	public void modifyUserDetails(UserDetailsDTO userDetailsDTO) throws ApplicationException
	{
		logger.info("ENTRY: modifyUserDetails");		
		getManager().modifyUserDetails(userDetailsDTO);
		setUser(userDetailsDTO);
		setUserList(null);
		// The logged-in user and its id must be non-null. When the edited user is the logged-in
		// one, the session copy is replaced with the edited DTO.
		if (getLogInUser().getId().equals(getUser().getId()))
			setLogInUser(getUser());
		logger.info("EXIT:  modifyUserDetails");
	}
	
	public void resetUserList()
	{
		userList = null;		
	}
}
