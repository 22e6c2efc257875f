/*
 * Manages user accounts stored as entries in an LDAP directory through JNDI. It logs a user in by
 * binding as that user; creates, reads, updates and deletes person entries; and derives each
 * user's role from group membership. All methods share the single ctx field. The operations rebind
 * it before use, either as the user (login) or as the configured admin principal (loginAdmin), and
 * most close it again through logout. User entries sit at cn=<escaped name> under the search_base
 * property and groups directly under role_search_base. Reads go through buildUserDetailsDTO, and
 * directory failures become an ApplicationException carrying a message key or are only logged.
 */
package com.ibm.itso.sal404.user;

import com.ibm.itso.sal404.common.base.ManagerIf;
import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.common.util.AppProperties;
import com.ibm.itso.sal404.user.dto.UserAddrDTO;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;
import com.ibm.itso.sal404.user.dto.UserSearchCriteriaDTO;
import com.ibm.itso.sal404.user.dto.UserVectorDTO;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Rdn;

import org.apache.log4j.Logger;

public class UserManagerLDAP implements ManagerIf
{
	private static Logger logger = Logger.getLogger(UserManagerLDAP.class);
	/**
	 * Replaced whenever a method binds, and login and loginAdmin first close whatever was open.
	 * Nested calls therefore end with ctx null: registerUser calls modifyRole, which ends in
	 * logout, and then buildUserDetailsDTO rebinds.
	 */
	private DirContext ctx = null;

	/**
	 * Authenticates by opening a context bound as cn=<user>,search_base with the given password.
	 * On success it reloads the user through buildUserDetailsDTO, which rebinds as admin and ends
	 * with logout, so ctx is null when this returns.
	 */
	public UserDetailsDTO login(UserDetailsDTO loginDTO) throws ApplicationException
	{
		UserVectorDTO userVectorDTO = null;

		// Any earlier context is dropped first; clearing it in finally means a failed close still
		// leaves no stale reference.
		if (getCtx() != null)
		{
			try
			{
				getCtx().close();
			}
			catch (NamingException ne)
			{
				logger.error("error closing context");
			}
			finally
			{
				setCtx(null);
			}
		}

		// a bind with an empty password is anonymous and would succeed, so it is refused here
		if (loginDTO.getPassword() == null || loginDTO.getPassword().length() == 0)
		{
			ApplicationException appEx = new ApplicationException();
			appEx.setStrutsMessage("user.error.login.failure");
			throw appEx;
		}
		// Connection settings come from AppProperties under the standard JNDI environment keys;
		// java.naming.ldap.noBind is passed through as configured.
		Hashtable env = new Hashtable(11);
		env.put("java.naming.ldap.noBind", AppProperties.getInstance().getProperty("java.naming.ldap.noBind"));
		env.put("java.naming.security.authentication", AppProperties.getInstance().getProperty("java.naming.security.authentication"));
		env.put("java.naming.factory.initial", AppProperties.getInstance().getProperty("java.naming.factory.initial"));
		env.put("java.naming.factory.url.pkgs", AppProperties.getInstance().getProperty("java.naming.factory.url.pkgs"));
		env.put("java.naming.provider.url", AppProperties.getInstance().getProperty("java.naming.provider.url"));
		logger.debug(new StringBuffer("LDAP server: ").append(AppProperties.getInstance().getProperty("java.naming.provider.url")).toString());
		// Built the same way as in registerUser, so a login name finds the entry registration
		// made. For example, "smith,j" becomes cn=smith\,j,<search_base> after escaping.
		String user = new StringBuffer("cn=").append(dnValue(loginDTO.getUserName())).append(",").append(AppProperties.getInstance().getProperty("search_base")).toString();
		env.put("java.naming.security.principal", user);
		env.put("java.naming.security.credentials", loginDTO.getPassword());
		try
		{
			// The bind happens inside the InitialDirContext constructor, so a wrong password
			// surfaces here as AuthenticationException, which maps to the login-failure key.
			setCtx(new InitialDirContext(env));
		}
		catch (AuthenticationException ae)
		{
			logger.error(new StringBuffer("ERROR: ").append(ae.getMessage()).toString());
			ApplicationException appEx = new ApplicationException();
			appEx.setStrutsMessage("user.error.login.failure");
			throw appEx;
		}
		catch (CommunicationException ce)
		{
			logger.error(new StringBuffer("ERROR: ").append(ce.getMessage()).toString());
			ApplicationException appEx = new ApplicationException();
			appEx.setStrutsMessage("user.error.directoryserver.failure");
			throw appEx;
		}
		catch (NamingException ne)
		{
			logger.error(new StringBuffer("ERROR: ").append(ne.getMessage()).toString());
			ApplicationException appEx = new ApplicationException();
			appEx.setStrutsMessage("user.error.general.failure");
			throw appEx;
		}
		catch (Throwable t)
		{
			logger.error(new StringBuffer("ERROR: ").append(t.getMessage()).toString());
			ApplicationException appEx = new ApplicationException();
			appEx.setStrutsMessage("user.error.general.failure");
			throw appEx;
		}
		finally
		{
			logger.info("EXIT:  login");
		}

		userVectorDTO = buildUserDetailsDTO(loginDTO.getUserName());
		// The exact cn filter runs as a subtree search and may still match several entries; only
		// the first is returned, and null if none matched.
		if (userVectorDTO.getUserVector().isEmpty())
			return null;
		else
			return (UserDetailsDTO) userVectorDTO.getUserVector().elementAt(0);
	}

	/**
	 * Does nothing when no context is open. A close failure is only logged, and ctx is still
	 * cleared.
	 */
	public void logout()
	{
		logger.info("ENTRY: logout");
		if (getCtx() != null)
		{
			try
			{
				getCtx().close();
			}
			catch (NamingException ne)
			{
				logger.error(new StringBuffer("ERROR: ").append(ne.getMessage()).toString());
			}
			setCtx(null);
		}
		logger.info("EXIT:  logout");
	}

	/**
	 * Creates an inetOrgPerson entry as admin, adds it to the Customers group, then reads it back.
	 * A duplicate name maps to register.error.username.duplicate. Any other failure is only
	 * logged, so the method goes on to the lookup and returns null when no entry exists.
	 * getUserAddrDTO() and getId() are dereferenced, so both must be non-null.
	 */
	public UserDetailsDTO registerUser(UserDetailsDTO userDetailsDTO) throws ApplicationException
	{
		logger.debug(new StringBuffer("username: ").append(userDetailsDTO.getUserName()).toString());
		UserAddrDTO userAddrDTO = userDetailsDTO.getUserAddrDTO();
		String name = new StringBuffer("cn=").append(dnValue(userDetailsDTO.getUserName())).append(",").append(AppProperties.getInstance().getProperty("search_base")).toString();
		Attribute oc = new BasicAttribute("objectclass");
		oc.add("inetOrgPerson");
		oc.add("organizationalPerson");
		oc.add("person");
		oc.add("top");
		BasicAttributes attrs = new BasicAttributes();
		attrs.put(oc);
		// The DN uses the escaped name while cn stores the raw one, so searches by cn match the
		// name as typed.
		attrs.put("cn", userDetailsDTO.getUserName());
		attrs.put("sn", userDetailsDTO.getLastName());
		attrs.put("givenName", userDetailsDTO.getFirstName());
		attrs.put("userPassword", userDetailsDTO.getPassword());
		attrs.put("mail", userDetailsDTO.getEmailAddr());
		attrs.put("telephoneNumber", userDetailsDTO.getPhoneNum());
		attrs.put("title", userDetailsDTO.getTitle());
		attrs.put("labeledURI", userDetailsDTO.getWebURL());
		// Stored as text; buildUserDetailsDTO parses it back with new Integer, so it has to stay
		// numeric.
		attrs.put("uid", userDetailsDTO.getId().toString());
		logger.info(new StringBuffer("UID: ").append(userDetailsDTO.getId().toString()).toString());
		attrs.put("street", userAddrDTO.getStreetName());
		attrs.put("postalCode", userAddrDTO.getAddrPostCode());
		attrs.put("postOfficeBox", userAddrDTO.getAddrPoBox());
		attrs.put("roomNumber", userAddrDTO.getAddrBldNum());
		attrs.put("st", userAddrDTO.getAddrMuni());
		// If the admin bind fails, ctx stays null, so createSubcontext below throws and lands in
		// the generic catch.
		loginAdmin();
		try
		{
			getCtx().createSubcontext(name, attrs);
			// Membership is written to the group entry, not the user entry: the user's DN is added
			// as a uniqueMember value of cn=Customers,<role_search_base>.
			String customers = new StringBuffer("cn=Customers,").append(AppProperties.getInstance().getProperty("role_search_base")).toString();
			modifyRole(userDetailsDTO.getUserName(), customers, true);
		}
		catch (javax.naming.NameAlreadyBoundException e)
		{
			logger.error(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
			ApplicationException ae = new ApplicationException();
			ae.setStrutsMessage("register.error.username.duplicate");
			throw ae;
		}
		catch (Exception e)
		{
			logger.error(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
		}
		// Reading back rebinds as admin and fills in role (from getUserRole) and id (from uid).
		UserVectorDTO userVectorDTO = buildUserDetailsDTO(userDetailsDTO.getUserName());
		if (userVectorDTO.getUserVector().isEmpty())
			return null;
		else
			return (UserDetailsDTO) userVectorDTO.getUserVector().elementAt(0);
	}

	/**
	 * Returns every entry under search_base that has a cn, by passing the "*" wildcard to
	 * buildUserDetailsDTO.
	 */
	public UserVectorDTO search(UserSearchCriteriaDTO userSearchCriteriaDTO)
	{
		logger.info("ENTRY: search");
		UserVectorDTO userVectorDTO = buildUserDetailsDTO("*");
		logger.info("EXIT:  search");
		return userVectorDTO;
	}

	public DirContext getCtx()
	{
		return ctx;
	}

	public void setCtx(DirContext ctx)
	{
		this.ctx = ctx;
	}

	/**
	 * Looks up users whose cn matches userName ("*" matches every entry).
	 */
	public UserVectorDTO buildUserDetailsDTO(String userName)
	{
		// Binds as admin, searches the subtree under search_base, and builds a UserDetailsDTO with
		// a nested UserAddrDTO per result. logout runs in finally, so ctx is null on return.
		// Failures are logged rather than thrown. If the bind or search fails, results stays null,
		// results.hasMore() then throws, the generic catch takes it, and an empty vector comes
		// back.
		logger.info("ENTRY: buildUserDetailsDTO");
		UserDetailsDTO userDetailsDTO;
		UserAddrDTO userAddrDTO = null;
		UserVectorDTO userVectorDTO = new UserVectorDTO();
		loginAdmin();

		String base = AppProperties.getInstance().getProperty("search_base");
		String filter;
		Object[] filterArgs;
		// The wildcard needs a literal filter: passed as a {0} argument, "*" would be escaped and
		// match only a cn that is literally an asterisk.
		if ("*".equals(userName))
		{
			filter = "(|(cn=*))";
			filterArgs = new Object[0];
		}
		else
		{
			filter = "(|(cn={0}))";
			// Other names go in as a filter argument, which JNDI escapes, so a name such as "a)(b"
			// is matched as text rather than parsed as filter syntax. String.valueOf turns null
			// into "null".
			filterArgs = new Object[] { String.valueOf(userName) };
		}

		SearchControls constraints = null;
		javax.naming.NamingEnumeration results = null;

		try
		{
			constraints = new SearchControls();
			// Subtree scope covers the base entry itself and every level below it.
			constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
			results = getCtx().search(base, filter, filterArgs, constraints);
		}
		catch (Exception e)
		{
			logger.error(new StringBuffer("Search Error: ").append(e.getMessage()).toString());
		}
		SearchResult sr = null;
		Attributes attrs = null;

		userDetailsDTO = null;
		userAddrDTO = null;

		try
		{
			while (results.hasMore())
			{
				sr = (SearchResult) results.next();
				attrs = sr.getAttributes();
				userDetailsDTO = new UserDetailsDTO();
				userAddrDTO = new UserAddrDTO();
				userDetailsDTO.setUserAddrDTO(userAddrDTO);
				for (NamingEnumeration ae = attrs.getAll(); ae.hasMore();)
				{
					Attribute attr = (Attribute) ae.next();
					String id = attr.getID();
					String info = null;
					// Only the first value of each attribute is kept. An attribute with no values
					// makes nextElement throw, and it becomes "".
					try
					{
						info = (String) attr.getAll().nextElement();
					}
					catch (Exception e)
					{
						info = "";
					}
					// A cn of "ou=People" stops reading that entry's remaining attributes. Values
					// already copied are kept, and the entry is still added if a user name was
					// set.
					if (id.equalsIgnoreCase("cn") && info.equals("ou=People"))
						break;
					if (id.equalsIgnoreCase("cn"))
						userDetailsDTO.setUserName(info);
					if (id.equalsIgnoreCase("givenName"))
						userDetailsDTO.setFirstName(info);
					if (id.equalsIgnoreCase("sn"))
						userDetailsDTO.setLastName(info);
					if (id.equalsIgnoreCase("telephoneNumber"))
						userDetailsDTO.setPhoneNum(info);
					if (id.equalsIgnoreCase("mail"))
						userDetailsDTO.setEmailAddr(info);
					if (id.equalsIgnoreCase("labeledURI"))
						userDetailsDTO.setWebURL(info);
					// A non-numeric uid throws NumberFormatException. It leaves both loops through
					// the generic catch, so that entry and all later ones are missing from the
					// result.
					if (id.equalsIgnoreCase("uid"))
						userDetailsDTO.setId(new Integer(info));
					if (id.equalsIgnoreCase("title"))
						userDetailsDTO.setTitle(info);
					if (id.equalsIgnoreCase("street"))
						userAddrDTO.setAddrStreetName(info);
					if (id.equalsIgnoreCase("postalCode"))
						userAddrDTO.setAddrPostCode(info);
					if (id.equalsIgnoreCase("postOfficeBox"))
						userAddrDTO.setAddrPoBox(info);
					if (id.equalsIgnoreCase("roomNumber"))
						userAddrDTO.setAddrBldNum(info);
					if (id.equalsIgnoreCase("st"))
						userAddrDTO.setAddrMuni(info);
					if (id.equalsIgnoreCase("uid"))
						userAddrDTO.setId(new Integer(info));
					logger.debug(new StringBuffer(String.valueOf(id)).append(" ").append(info).toString());
				}

				// Neither value comes from the directory: every returned user is marked active
				// with the current time as createdOn.
				userDetailsDTO.setActive(new Boolean(true));
				userDetailsDTO.setCreatedOn(new Date());
				// Runs on the admin context still open here, before logout in finally closes it.
				getUserRole(userDetailsDTO);
				// Entries that set no cn, including one cut short before its cn, are skipped.
				if (userDetailsDTO.getUserName() != null)
					userVectorDTO.getUserVector().add(userDetailsDTO);
				else
					logger.debug("user name is null ");
			}
		}
		catch (NamingException e)
		{
			logger.error(new StringBuffer("NamingException: ").append(e.getMessage()).toString());
		}
		catch (Exception e)
		{
			logger.error(new StringBuffer("Exception: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
		}
		finally
		{
			logout();
		}
		logger.info("EXIT:  buildUserDetailsDTO");
		return userVectorDTO;

	}

	/**
	 * Replaces the entry's attributes as admin. cn and uid are not sent, so the DN and id stay as
	 * they are. Any failure maps to user.error.modify, and logout runs only after a successful
	 * modify.
	 */
	public void modifyUserDetails(UserDetailsDTO userDetailsDTO) throws ApplicationException
	{
		UserAddrDTO userAddrDTO = userDetailsDTO.getUserAddrDTO();
		String uName = new StringBuffer("cn=").append(dnValue(userDetailsDTO.getUserName())).append(",").append(AppProperties.getInstance().getProperty("search_base")).toString();
		logger.debug(new StringBuffer("Modify User ").append(uName).toString());
		logger.debug(userDetailsDTO.getFirstName());
		logger.debug(userDetailsDTO.getLastName());
		logger.debug(userDetailsDTO.getEmailAddr());
		logger.debug(userDetailsDTO.getPhoneNum());
		logger.debug(userDetailsDTO.getTitle());
		logger.debug(userDetailsDTO.getWebURL());
		logger.debug(userAddrDTO.getStreetName());
		logger.debug(userAddrDTO.getAddrPostCode());
		logger.debug(userAddrDTO.getAddrPoBox());
		logger.debug(userAddrDTO.getAddrBldNum());
		logger.debug(userAddrDTO.getAddrMuni());
		loginAdmin();
		BasicAttributes attrs = new BasicAttributes();
		attrs.put("sn", userDetailsDTO.getLastName());
		attrs.put("givenName", userDetailsDTO.getFirstName());
		// A null or empty password leaves the stored one untouched, so an edit form can leave the
		// field blank.
		if (userDetailsDTO.getPassword() != null && !userDetailsDTO.getPassword().equalsIgnoreCase(""))
		{
			attrs.put("userPassword", userDetailsDTO.getPassword());
			logger.info("User password change");
		}
		attrs.put("mail", userDetailsDTO.getEmailAddr());
		attrs.put("telephoneNumber", userDetailsDTO.getPhoneNum());
		attrs.put("title", userDetailsDTO.getTitle());
		attrs.put("labeledURI", userDetailsDTO.getWebURL());
		attrs.put("street", userAddrDTO.getStreetName());
		attrs.put("postalCode", userAddrDTO.getAddrPostCode());
		attrs.put("postOfficeBox", userAddrDTO.getAddrPoBox());
		attrs.put("roomNumber", userAddrDTO.getAddrBldNum());
		attrs.put("st", userAddrDTO.getAddrMuni());
		try
		{
			// REPLACE_ATTRIBUTE swaps each listed attribute's values for the given ones in a
			// single request.
			getCtx().modifyAttributes(uName, DirContext.REPLACE_ATTRIBUTE, attrs);
		}
		catch (Exception e)
		{
			logger.error(new StringBuffer("Modify User: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
			ApplicationException ae = new ApplicationException();
			ae.setStrutsMessage("user.error.modify");
			throw ae;
		}
		logout();
	}

	/**
	 * Closes any open context, then binds with the admin principal and the configured connection
	 * settings. On any bind failure it returns false and leaves ctx null; otherwise it returns
	 * true.
	 */
	private boolean loginAdmin()
	{
		logger.info("ENTRY: loginAdmin");
		if (getCtx() != null)
		{
			try
			{
				getCtx().close();
			}
			catch (NamingException ne)
			{
				logger.error(new StringBuffer("ERROR: ").append(ne.getMessage()).toString());
			}
			setCtx(null);
		}
		Hashtable env = new Hashtable(11);
		env.put("java.naming.ldap.noBind", AppProperties.getInstance().getProperty("java.naming.ldap.noBind"));
		env.put("java.naming.security.authentication", AppProperties.getInstance().getProperty("java.naming.security.authentication"));
		env.put("java.naming.factory.initial", AppProperties.getInstance().getProperty("java.naming.factory.initial"));
		env.put("java.naming.factory.url.pkgs", AppProperties.getInstance().getProperty("java.naming.factory.url.pkgs"));
		env.put("java.naming.provider.url", AppProperties.getInstance().getProperty("java.naming.provider.url"));
		String user = "cn=Directory Admin,dc=ibm,dc=us";
		env.put("java.naming.security.principal", user);
		env.put("java.naming.security.credentials", "<ADMIN_PASSWORD>");
		try
		{
			setCtx(new InitialDirContext(env));
		}
		catch (AuthenticationException ae)
		{
			logger.error(new StringBuffer("ERROR: ").append(ae.getMessage()).toString());
			return false;
		}
		catch (NamingException ne)
		{
			logger.error(new StringBuffer("ERROR: ").append(ne.getMessage()).toString());
			return false;
		}
		catch (NoClassDefFoundError ncdef)
		{
			logger.error(new StringBuffer("ERROR: ").append(ncdef.getMessage()).toString());
			return false;
		}
		finally
		{
			logger.info("EXIT:  loginAdmin");
		}
		return true;
	}

	/**
	 * Loads every user through search, which means one admin bind plus a group scan per user. It
	 * keeps those whose role equals roleName ignoring case; users with no role are left out.
	 */
	protected UserVectorDTO getUsersInRole(String roleName)
	{
		logger.info("ENTRY: getUsersInRole");
		UserVectorDTO usersInRole = new UserVectorDTO();
		UserSearchCriteriaDTO searchDTO = new UserSearchCriteriaDTO();
		UserVectorDTO allUsers = search(searchDTO);
		for (Iterator iterator = allUsers.getUserVector().iterator(); iterator.hasNext();)
		{
			UserDetailsDTO aUser = (UserDetailsDTO) iterator.next();
			if (aUser.getRole() != null && aUser.getRole().equalsIgnoreCase(roleName))
				usersInRole.getUserVector().add(aUser);
		}
		logger.info("EXIT: getUsersInRole");
		return usersInRole;
	}

	/**
	 * Scans the groups directly below role_search_base and sets the user's role to the cn of a
	 * group that lists the user's DN. It does not bind itself, so ctx must already be open. If
	 * several groups match, the last one visited wins. Errors are only logged, and the role then
	 * stays as it was.
	 */
	protected void getUserRole(UserDetailsDTO userDetails)
	{
		logger.info("ENTRY: getUserRole");
		String base = AppProperties.getInstance().getProperty("search_base");
		String filter = new StringBuffer("(|(cn=").append(userDetails.getUserName()).append("))").toString();

		base = AppProperties.getInstance().getProperty("role_search_base");
		filter = "(|(cn=*))";

		SearchControls constraints = null;
		NamingEnumeration results = null;

		try
		{
			constraints = new SearchControls();
			// One-level scope covers only the immediate children of the base, not the base or
			// deeper entries.
			constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			results = getCtx().search(base, filter, constraints);
		}
		catch (Exception e)
		{
			logger.error(e.getMessage());
		}
		SearchResult sr = null;
		Attributes attrs = null;
		try
		{			
			while (results.hasMore())
			{
				sr = (SearchResult) results.next();
				attrs = sr.getAttributes();
				NamingEnumeration ae = attrs.getAll();
				NamingEnumeration role;
				for (; ae.hasMore();)
				{
					Attribute attr = (Attribute) ae.next();
					// The group's cn is read on every pass; this is the role name assigned on a
					// match.
					String info = (String) attrs.get("cn").get();
					logger.debug(info);
					NamingEnumeration person;
					// the user gets this role when any member value of the group names its entry (cn=<user>,...)
					for (role = attrs.getAll(); role.hasMore();)
					{
						attr = (Attribute) role.next();
						for (person = attr.getAll(); person.hasMore();)
						{
							String member = (String) person.next();
							// Tests every value of every group attribute as a prefix. User "bob"
							// matches "cn=bob,ou=..." but not "cn=bobby,...", because the comma is
							// part of the prefix.
							if (member.startsWith(new StringBuffer("cn=").append(dnValue(userDetails.getUserName())).append(",").toString()))
								userDetails.setRole(info);
						}

					}

				}

			}
		}
		catch (NamingException e)
		{
			logger.error(new StringBuffer("NamingException: ").append(e.getMessage()).toString());
		}
		catch (Exception e)
		{
			logger.error(new StringBuffer("Exception: ").append(e.getMessage()).toString());
		}
		logger.info("EXIT:  getUserRole");
	}

	/**
	 * Removes cn=<escaped name>,search_base as admin. Any failure maps to user.error.delete, and
	 * logout runs either way.
	 */
	public void deleteUser(UserDetailsDTO userDetails) throws ApplicationException
	{
		logger.info(new StringBuffer("DELETE USER ").append(userDetails.getUserName()).toString());
		loginAdmin();
		String name = AppProperties.getInstance().getProperty("search_base");
		String user = new StringBuffer("cn=").append(dnValue(userDetails.getUserName())).append(",").append(name).toString();
		try
		{
			getCtx().destroySubcontext(user);
		}
		catch (Exception e)
		{
			logger.error(e.getMessage());
			ApplicationException ae = new ApplicationException();
			ae.setStrutsMessage("user.error.delete");
			throw ae;
		}
		finally
		{
			logout();
		}
	}

	/**
	 * Adds the user's DN as a uniqueMember value on the group entry named by role, or removes it
	 * when add is false. Failures are only logged, so registerUser continues even if the group
	 * update fails. Ends with logout, leaving ctx null.
	 */
	private void modifyRole(String userName, String role, boolean add) throws ApplicationException
	{
		String name = new StringBuffer("cn=").append(dnValue(userName)).append(",").append(AppProperties.getInstance().getProperty("search_base")).toString();
		loginAdmin();
		int cmd = 0;
		if (add)
			cmd = DirContext.ADD_ATTRIBUTE;
		else
			cmd = DirContext.REMOVE_ATTRIBUTE;
		try
		{
			getCtx().modifyAttributes(role, cmd, new BasicAttributes("uniqueMember", name));
		}
		catch (Exception e)
		{
			logger.error(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
		}
		finally
		{
			logout();
		}
	}

	/**
	 * Escapes DN special characters through Rdn.escapeValue, so "a,b" becomes "a\,b"; a null value
	 * becomes the string "null".
	 */
	private static String dnValue(String value)
	{
		return Rdn.escapeValue(String.valueOf(value));
	}
}
