/*
 * Serves user accounts from the database: login, registration, lookup, listing, update and
 * deletion of users and their address records. Each operation creates its own single-purpose DAO
 * objects, executes them, and reads the results through getRows(). Rows are copied field by field
 * into UserDetailsDTO and UserAddrDTO objects, and the active column is converted from a Y/N
 * string to a Boolean and back. login and search reuse the two buildUserDetailsDTO overloads, and
 * registerUser must insert the user and then look it up by user name to get the id that the
 * address insert needs. Most DAO failures are logged and rethrown as an ApplicationException
 * carrying a Struts message key; only the static logger is shared between calls.
 */
package com.ibm.itso.sal404.user;

import com.ibm.itso.sal404.common.base.ManagerIf;
import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.user.dao.CreateUserAddrDAO;
import com.ibm.itso.sal404.user.dao.CreateUserDAO;
import com.ibm.itso.sal404.user.dao.DeleteUserDAO;
import com.ibm.itso.sal404.user.dao.GetAllUsersDAO;
import com.ibm.itso.sal404.user.dao.GetAllUsersDAORow;
import com.ibm.itso.sal404.user.dao.GetIdForUserDAO;
import com.ibm.itso.sal404.user.dao.GetIdForUserDAORow;
import com.ibm.itso.sal404.user.dao.GetUsersInRoleDAO;
import com.ibm.itso.sal404.user.dao.GetUsersInRoleDAORow;
import com.ibm.itso.sal404.user.dao.UpdateUserAddressDAO;
import com.ibm.itso.sal404.user.dao.UpdateUserDetailsDAO;
import com.ibm.itso.sal404.user.dao.UserAddressSearchDAO;
import com.ibm.itso.sal404.user.dao.UserAddressSearchDAORow;
import com.ibm.itso.sal404.user.dao.UserSearchDAO;
import com.ibm.itso.sal404.user.dao.UserSearchDAORow;
import com.ibm.itso.sal404.user.dto.UserAddrDTO;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;
import com.ibm.itso.sal404.user.dto.UserSearchCriteriaDTO;
import com.ibm.itso.sal404.user.dto.UserVectorDTO;

import java.sql.SQLException;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * 
 * <code>UserManagerDB</code> is a manager that implements database
 * methods for manager services. 
 */

public class UserManagerDB implements ManagerIf {

    /**
     * Shared by all instances; records entry and exit points, loaded field values and the messages
     * of caught exceptions.
     */
    private static Logger logger = Logger.getLogger(UserManagerDB.class);

    /**
     * Nothing to set up, because every method creates the DAOs it needs, so instances hold no
     * state.
     */
    public UserManagerDB() {
    }

    /**
     * Authenticates by loading the stored user for the supplied user name and comparing its
     * password string with the supplied one. On success it returns the stored record, including
     * its address.
     */
    public UserDetailsDTO login(UserDetailsDTO userDetailsDTO) throws ApplicationException{

        UserDetailsDTO userDetailsDTOFound = null;
        // Any lookup failure is replaced by the generic login failure key, so the caller cannot
        // tell a database error from a bad user name; the original message goes only to the log.
        try {
            userDetailsDTOFound = this.buildUserDetailsDTO(userDetailsDTO);
        } catch (ApplicationException ae) {
            logger.error(ae.getMessage());
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("user.error.login.failure");
            throw ae2;
        }

        // buildUserDetailsDTO returns null when no row matches the user name, and that case is
        // reported exactly like a wrong password.
        if (userDetailsDTOFound == null) {
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("user.error.login.failure");
            throw ae2;
        }
        // Exact, case-sensitive String comparison of the supplied password against the stored
        // value; for example "Secret" and "secret" do not match.
        if (!userDetailsDTO.getPassword().equals(userDetailsDTOFound.getPassword())) {
        	ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("user.error.login.failure");
            throw ae2;
        }

        // The returned object is the freshly built one, not the argument, so it carries the id,
        // role and active flag read from the database.
        return userDetailsDTOFound;
    }

    /*
     * build a list of user names who belong to a role
     */
   protected UserVectorDTO getUsersInRole(String role) throws ApplicationException {

        // Returns one UserDetailsDTO for each row GetUsersInRoleDAO yields for the role, holding
        // id, user name, role, first and last name and active flag only; password, contact and
        // address fields are not set. No matching rows gives an empty vector, not an error.
        logger.info("ENTRY: getUsersInRole");
        UserVectorDTO userVectorDTO = new UserVectorDTO();
        GetUsersInRoleDAO usersInRoleDAO = new GetUsersInRoleDAO();

        try {
            usersInRoleDAO.execute(role);
            GetUsersInRoleDAORow[] usersInRoleDAORow = usersInRoleDAO.getRows();
            String activeFlag;
            for (int i = 0; i < usersInRoleDAORow.length; i++) {
                UserDetailsDTO userDetailsDTO = new UserDetailsDTO();
                userDetailsDTO.setId((Integer) usersInRoleDAORow[i].getUSR_USR_ID());
                userDetailsDTO.setUserName((String) usersInRoleDAORow[i].getUSR_USR_USERNAME());
                userDetailsDTO.setRole((String) usersInRoleDAORow[i].getUSR_USR_ROLE());
                userDetailsDTO.setTitle(new String());
                userDetailsDTO.setFirstName((String) usersInRoleDAORow[i].getUSR_USR_FIRST_NAME());
                userDetailsDTO.setLastName((String) usersInRoleDAORow[i].getUSR_USR_LAST_NAME());
                activeFlag = (String) usersInRoleDAORow[i].getUSR_USR_ACTIVE();
                // Case-insensitive match, so "Y" or "y" means active, and "N" or any other value
                // means inactive.
                if (activeFlag.equalsIgnoreCase("Y")) {  
                    userDetailsDTO.setActive(new Boolean(true));
                } else {
                    userDetailsDTO.setActive(new Boolean(false));
                }
                // Entries keep the order of the DAO rows.
                userVectorDTO.getUserVector().add(userDetailsDTO);
            }

        } catch (Exception e1) {
            // Any exception in the query or the row copying, including a failed cast of a row
            // value, becomes the user.error.getting.roles key.
            logger.error(e1.getMessage());
            e1.printStackTrace(System.err);
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("user.error.getting.roles");
            throw ae2;
        }
        logger.info("EXIT: getUsersInRole");
        return userVectorDTO;
    }    
    
    
    
    
    /**
     * Registration runs in three steps: insert the user row, read back its id by user name, then
     * insert an address row for that id. A failure in either of the first two steps aborts with
     * the register.error.username.duplicate key. The argument itself is updated in place with the
     * default role and the id.
     */
    public UserDetailsDTO registerUser(UserDetailsDTO userDetailsDTO) throws ApplicationException{

        CreateUserDAO createUserDAO = null;
        try {
            // Create User
            createUserDAO = new CreateUserDAO();
            String isActive = null;
            // The user is inactive only when the DTO explicitly holds false, so null gives "Y" and
            // Boolean.FALSE gives "N".
            if (userDetailsDTO.getActive() != null && !userDetailsDTO.getActive().booleanValue()) {
                isActive = new String("N");
            } else {
                isActive = new String("Y"); // default
            }
            // default role is Customers
            if (userDetailsDTO.getRole() == null) {
                // This changes the caller's DTO, so it also ends up with the Customers role.
                userDetailsDTO.setRole("Customers");
            }
        
            createUserDAO.execute( userDetailsDTO.getUserName(), userDetailsDTO.getPassword(), userDetailsDTO.getRole(),
                                  userDetailsDTO.getFirstName(), userDetailsDTO.getLastName(), userDetailsDTO.getEmailAddr(),
                                  userDetailsDTO.getWebURL(), userDetailsDTO.getPhoneNum(), isActive);
        } catch (Exception e1) {
            // Every failure of the insert is reported with the duplicate-username key, whatever
            // its cause.
            logger.error(e1.getMessage());
            e1.printStackTrace(System.err);
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("register.error.username.duplicate");
            throw ae2;
        }
        // Once user is created, let's get their id
        UserSearchDAO userSearchDAO = new UserSearchDAO();
        Integer userID = null; 
        try {
            // The id is fetched with a search by user name, and only the first matching row is
            // read.
            userSearchDAO.execute(userDetailsDTO.getUserName());  
            UserSearchDAORow[] userSearchDAORow = userSearchDAO.getRows();
            // If the search returns no rows, indexing [0] throws, and the catch below ends
            // registration with the same key.
            userID = (Integer) userSearchDAORow[0].getUSR_USR_ID();
            userDetailsDTO.setId(userID);
            logger.info(new StringBuffer("USER ID: ").append(userID).toString());
            
        } catch (Exception e2) {
            logger.error(e2.getMessage());
            e2.printStackTrace(System.err);
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("register.error.username.duplicate");
            throw ae2;            
        }
               
        // create user address record
        CreateUserAddrDAO createUserAddrDAO = new CreateUserAddrDAO();
        UserAddrDTO userAddrDTO = userDetailsDTO.getUserAddrDTO();
        try {
            // Passes the new id, an empty address name, and the country-through-additional-text
            // fields of the nested UserAddrDTO.
            createUserAddrDAO.execute(userID, new String(), userAddrDTO.getAddrCntryCode(),
                                              userAddrDTO.getAddrPostCode(), userAddrDTO.getAddrRgn(), 
                                              userAddrDTO.getAddrMuni(), userAddrDTO.getStreetName(),
                                              userAddrDTO.getAddrBldNum(), userAddrDTO.getAddrUnitNum(), 
                                              userAddrDTO.getAddrPoBox(), userAddrDTO.getAddrAddltext());
        } catch (Exception e3) {
            // A failed address insert is only logged; the user row is not removed, and the DTO is
            // still returned with its id set.
            logger.error(new StringBuffer("Add address: ").append(e3.getMessage()).toString());  
            e3.printStackTrace(System.err);
        } 

        // Returns the argument itself, now carrying the id and any defaulted role, with its active
        // field as passed in.
        return userDetailsDTO;
    }

    /*
     * search for a user
     */
    public UserVectorDTO search(UserSearchCriteriaDTO userSearchCriteriaDTO) throws ApplicationException{
        // Delegates to the list-building overload, which returns every user with an address object
        // attached.
        logger.info("ENTRY: search");
        // the criteria are not used; all users are retrieved
        UserVectorDTO userVectorDTO = this.buildUserDetailsDTO("*");    
        logger.info("EXIT:  search");
        return userVectorDTO;
    }
    
    
    
    /*
     * get user details and address details
     */
    public UserDetailsDTO buildUserDetailsDTO(UserDetailsDTO userDetailsDTO) throws ApplicationException{
 
        // Looks up one user by the user name in the argument and returns a new DTO, or null when
        // no row matches. Only the first user row is read. The address comes from the first
        // address row for that user's id, or stays an empty UserAddrDTO when there is none.
        UserDetailsDTO userDTO = new UserDetailsDTO();
        UserSearchDAO userSearchDAO = new UserSearchDAO();
        
        try{ 
            userSearchDAO.execute(userDetailsDTO.getUserName());
            UserSearchDAORow[] userSearchDAORow = userSearchDAO.getRows();

            // Null and empty row arrays both mean the user does not exist. Returning null here
            // instead of throwing is what login relies on for its not-found check.
            if (userSearchDAORow == null || userSearchDAORow.length == 0) {
                return null;
            }
                
            userDTO.setId((Integer) userSearchDAORow[0].getUSR_USR_ID());
            userDTO.setUserName((String) userSearchDAORow[0].getUSR_USR_USERNAME());
            userDTO.setPassword((String) userSearchDAORow[0].getUSR_USR_PASSWORD());
            userDTO.setRole((String) userSearchDAORow[0].getUSR_USR_ROLE());
            // Title is not read from the row and is always set to an empty string.
            userDTO.setTitle(new String());
            userDTO.setFirstName((String) userSearchDAORow[0].getUSR_USR_FIRST_NAME());
            userDTO.setLastName((String) userSearchDAORow[0].getUSR_USR_LAST_NAME());
            userDTO.setEmailAddr((String) userSearchDAORow[0].getUSR_USR_EMAIL_ADDR());
            userDTO.setWebURL((String) userSearchDAORow[0].getUSR_USR_WEB_URL());
            userDTO.setPhoneNum((String) userSearchDAORow[0].getUSR_USR_PHN_NUM());

            // Same Y/N mapping as getUsersInRole: only "Y", in either case, gives true.
            String activeFlag = (String) userSearchDAORow[0].getUSR_USR_ACTIVE();
            if (activeFlag.equalsIgnoreCase("Y")) {                
                userDTO.setActive(new Boolean(true));
            } else {
                userDTO.setActive(new Boolean(false));
            }
           
            // creation date is optional
            try {
             // A failing read or cast leaves the creation date unset instead of aborting the
             // lookup.
             userDTO.setCrdOn((Date) userSearchDAORow[0].getUSR_USR_CRD_ON());
            } catch(Exception e) {
                // ignore                
            }
                
            
        } catch (Exception e) {
            // Any failure reading the user row, including a cast error, is reported with the
            // register.error.username.duplicate key.
            logger.error(e.getMessage());
            e.printStackTrace(System.err);
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("register.error.username.duplicate");
            throw ae2;
        }
      
        // Debug output of the loaded fields; the password is not among them.
        logger.debug(userDTO.getId()); 
        logger.debug(userDTO.getUserName()); 
        logger.debug(userDTO.getRole()); 
        logger.debug(userDTO.getTitle()); 
        logger.debug(userDTO.getFirstName()); 
        logger.debug(userDTO.getLastName()); 
        logger.debug(userDTO.getEmailAddr()); 
        logger.debug(userDTO.getWebURL()); 
        logger.debug(userDTO.getPhoneNum()); 

        UserAddressSearchDAO userAddressSearchDAO = new UserAddressSearchDAO();
        UserAddrDTO userAddrDTO = new UserAddrDTO();
        try {
            // Uses the id just read, so this query depends on the user lookup above having
            // produced an id.
            userAddressSearchDAO.execute(userDTO.getId());   
            UserAddressSearchDAORow[] userAddressSearchDAORows = userAddressSearchDAO.getRows();
            // With no address rows, an empty UserAddrDTO is still attached, so getUserAddrDTO()
            // returns an object on this path too.
            if (userAddressSearchDAORows.length == 0) { // user has no address details
                userDTO.setUserAddrDTO(userAddrDTO);
                return userDTO;
            }
            // Only the first address row is used, even if the user has several.
            userAddrDTO.setAddrId( (Integer) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_ID());
            userAddrDTO.setId( (Integer) userAddressSearchDAORows[0].getUSR_ADDR_USR_ID());
            userAddrDTO.setAddrName((String)userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_NAME());
            userAddrDTO.setAddrCntryCode((String)userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_CNTRY_CD());
            userAddrDTO.setAddrPostCode((String)userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_POST_CD());
            userAddrDTO.setAddrRgn((String)userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_RGN());
            userAddrDTO.setAddrMuni((String)userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_MUNI());
            userAddrDTO.setAddrStreetName((String)userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_STRT_NAME());
            userAddrDTO.setAddrBldNum((String)userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_BLDG_NUM());
            userAddrDTO.setAddrUnitNum((String)userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_UNIT_NUM());
            userAddrDTO.setAddrPoBox((String)userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_PO_BOX());
            userAddrDTO.setAddrAddltext((String)userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_ADDL_TEXT());
            logger.info(new StringBuffer("user address id: ").append(userAddrDTO.getId()).toString());
        } catch (SQLException e1) {
            // Only SQLException is translated here, and it uses the same duplicate-username key as
            // the user lookup.
            logger.error(e1.getMessage());
            e1.printStackTrace(System.err);
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("register.error.username.duplicate");
            throw ae2;
        } 
        // now add user address to user
        userDTO.setUserAddrDTO(userAddrDTO);
        
        return userDTO;
    } 
    
    
    /*
     * update user and user address details
     */    
    public void modifyUserDetails(UserDetailsDTO userDetailsDTO) throws ApplicationException{
       
        // Writes the DTO back to two tables: UpdateUserDetailsDAO by user id, then
        // UpdateUserAddressDAO by the address id from getAddrId(). The address values come from
        // the flat getAddr accessors of UserDetailsDTO itself, not from its nested UserAddrDTO.
        logger.debug(userDetailsDTO.getId());
        logger.debug(userDetailsDTO.getUserName()); 
        logger.debug(userDetailsDTO.getRole()); 
        logger.debug(userDetailsDTO.getTitle()); 
        logger.debug(userDetailsDTO.getFirstName()); 
        logger.debug(userDetailsDTO.getLastName()); 
        logger.debug(userDetailsDTO.getEmailAddr()); 
        logger.debug(userDetailsDTO.getWebURL()); 
        logger.debug(userDetailsDTO.getPhoneNum());        
        // update customer details - there are 2 tables to update USR and USR_ADDR              
        try {
            UpdateUserDetailsDAO updateUserDAO = new UpdateUserDetailsDAO();
            String activeFlag = null;
            // The opposite default to registerUser: the user stays active only if the DTO holds
            // true, so null is written as "N".
            if (userDetailsDTO.getActive() != null && userDetailsDTO.getActive().booleanValue()) {
                activeFlag = new String("Y");
            } else {
                activeFlag = new String("N"); // default
            }
            
            // Both updates share one try block. If the user update throws, the address update
            // never runs; a failure in the address update happens after the user update call has
            // already returned.
            updateUserDAO.execute( userDetailsDTO.getId(), userDetailsDTO.getUserName(), userDetailsDTO.getPassword(), 
                    userDetailsDTO.getRole(), userDetailsDTO.getFirstName(), userDetailsDTO.getLastName(), 
                    userDetailsDTO.getEmailAddr(), userDetailsDTO.getWebURL(), userDetailsDTO.getPhoneNum(),
                    activeFlag);
            
            // Now for user address as well
            UpdateUserAddressDAO updateUserAddressDAO = new UpdateUserAddressDAO();
                    
            updateUserAddressDAO.execute(userDetailsDTO.getAddrName(), userDetailsDTO.getAddrCntryCode(), 
                    userDetailsDTO.getAddrPostCode(), userDetailsDTO.getAddrRgn(), userDetailsDTO.getAddrMuni(),
                    userDetailsDTO.getAddrStreetName(),userDetailsDTO.getAddrBldNum(), userDetailsDTO.getAddrUnitNum(),
                    userDetailsDTO.getAddrPoBox(), userDetailsDTO.getAddrAddltext(), userDetailsDTO.getAddrId());    
            
        } catch (Exception e1) {
            // A failure from either update is reported with the modify.error.user key.
            logger.error(e1.getMessage());
            e1.printStackTrace(System.err);
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("modify.error.user");
            throw ae2;
        } 
    }
    
    /*
     * build a list of registered users
     */
    public UserVectorDTO buildUserDetailsDTO(String userName) throws ApplicationException{

        // Builds the full user list in two passes over the GetAllUsersDAO rows. The first pass
        // creates a DTO for each row with an empty address attached. The second pass runs one
        // address query per user and fills that attached address in place. The vector therefore
        // holds the users in row order, each with a UserAddrDTO object.
        UserVectorDTO userVectorDTO = new UserVectorDTO();
        GetAllUsersDAO getAllUsersDAO = new GetAllUsersDAO();  
        GetAllUsersDAORow[] allUsersDAORows = null;

        try {   
            getAllUsersDAO.execute();
            allUsersDAORows = getAllUsersDAO.getRows();
            // place each customer in a vector
            for (int i = 0; i < allUsersDAORows.length; i++) {
                UserDetailsDTO userDTO = new UserDetailsDTO(); // get the user
                UserAddrDTO userAddrDTO = new UserAddrDTO(); // get the user address
                // Attached before it is filled; the second pass reaches this same object through
                // getUserAddrDTO() and writes into it.
                userDTO.setUserAddrDTO(userAddrDTO); // add the address to the user

                userDTO.setId((Integer) allUsersDAORows[i].getUSR_USR_ID());
                userDTO.setUserName((String) allUsersDAORows[i].getUSR_USR_USERNAME());
                userDTO.setPassword((String) allUsersDAORows[i].getUSR_USR_PASSWORD());
                userDTO.setRole((String) allUsersDAORows[i].getUSR_USR_ROLE());
                userDTO.setTitle(new String());
                userDTO.setFirstName((String) allUsersDAORows[i].getUSR_USR_FIRST_NAME());
                userDTO.setLastName((String) allUsersDAORows[i].getUSR_USR_LAST_NAME());
                userDTO.setEmailAddr((String) allUsersDAORows[i].getUSR_USR_EMAIL_ADDR());
                userDTO.setWebURL((String) allUsersDAORows[i].getUSR_USR_WEB_URL());
                userDTO.setPhoneNum((String) allUsersDAORows[i].getUSR_USR_PHN_NUM());
                
                String activeFlag = (String) allUsersDAORows[i].getUSR_USR_ACTIVE();
                // Unlike the single-user lookup, a null flag is accepted here and treated as
                // inactive.
                if (activeFlag != null && activeFlag.equalsIgnoreCase("Y")) {                
                    userDTO.setActive(new Boolean(true));
                } else {
                    userDTO.setActive(new Boolean(false));
                }
                // now add the user to the vector        
                userVectorDTO.getUserVector().add(userDTO);                
            }   
        } catch (Exception e1) {
            // A failure while reading the user list, such as a failed cast, surfaces as the
            // duplicate-username key and nothing is returned.
            logger.error(e1.getMessage());
            e1.printStackTrace(System.err);
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("register.error.username.duplicate");
            throw ae2;
        }        

        // Now get address details for each user       
        UserAddressSearchDAO userAddressSearchDAO = new UserAddressSearchDAO();
        try {
            // Index i in the row array matches index i in the vector because the first pass added
            // exactly one entry per row, in order, to a vector that started empty. The same
            // UserAddressSearchDAO is executed again for each user id.
            for (int i = 0; i < allUsersDAORows.length; i++) {
                // get the user
                UserDetailsDTO userDTO2 = (UserDetailsDTO) userVectorDTO.getUserVector().elementAt(i);
                // get the user address
                UserAddrDTO userAddrDTO2 = userDTO2.getUserAddrDTO();
                // insert address details
                userAddressSearchDAO.execute(userDTO2.getId());   
                UserAddressSearchDAORow[] userAddressSearchDAORows = userAddressSearchDAO.getRows();
                // now get the details
                if (userAddressSearchDAORows ==  null || userAddressSearchDAORows.length == 0) { // user has no address details
                    // Users without an address row keep the empty UserAddrDTO from the first pass.
                    continue;
                }

                userAddrDTO2.setAddrId((Integer) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_ID());
                userAddrDTO2.setId((Integer) userAddressSearchDAORows[0].getUSR_ADDR_USR_ID());
                userAddrDTO2.setAddrName((String) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_NAME());
                userAddrDTO2.setAddrCntryCode((String) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_CNTRY_CD());
                userAddrDTO2.setAddrPostCode((String) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_POST_CD());
                userAddrDTO2.setAddrRgn((String) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_RGN());
                userAddrDTO2.setAddrMuni((String) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_MUNI());
                userAddrDTO2.setAddrStreetName((String) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_STRT_NAME());
                userAddrDTO2.setAddrBldNum((String) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_BLDG_NUM());
                userAddrDTO2.setAddrUnitNum((String) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_UNIT_NUM());
                userAddrDTO2.setAddrPoBox((String) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_PO_BOX());
                userAddrDTO2.setAddrAddltext((String) userAddressSearchDAORows[0].getUSR_ADDR_USR_ADDR_ADDL_TEXT());
            }
            
            // Normal exit. The return after the catch blocks is reached only when a non-SQL
            // exception ends the address pass early.
            return userVectorDTO;
        } catch (SQLException e1) {
            // SQL errors in the address pass discard the list and throw.
            logger.error(e1.getMessage());
            e1.printStackTrace(System.err);
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("register.error.username.duplicate");
            throw ae2;
        } catch (Exception e) {
            // Other exceptions are logged, and the list is returned with the addresses filled so
            // far; users after the failing one keep empty addresses.
            logger.error(e.getMessage());
            e.printStackTrace(System.err);
        }
        return userVectorDTO;
    }
    
    
    /*
     * delete a user  
     */
    public void deleteUser(UserDetailsDTO userDetails) throws ApplicationException{

        // Deletes by user id only; no other field of the DTO is read.
        logger.info(new StringBuffer("Delete user: ").append(userDetails.getId()).toString());
        try {
            DeleteUserDAO deleteUserDAO = new DeleteUserDAO();        
            deleteUserDAO.execute(userDetails.getId());
        } catch (Exception e1) {
            // Any failure maps to the user.error.delete key, and unlike most methods here no stack
            // trace is printed.
            logger.error(new StringBuffer("Error deleting user ").append(e1.getMessage()).toString());
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("user.error.delete");
            throw ae2;
        }
    }
    
    /**
     * Sets the id of the given DTO to the first id GetIdForUserDAO returns for its user name, and
     * returns that same DTO. Every matching row is first collected into a vector, but only the
     * first element is used.
     */
    public UserDetailsDTO getIdForUser(UserDetailsDTO userDTO) throws ApplicationException {

        UserVectorDTO userVectorDTO = new UserVectorDTO();
        GetIdForUserDAO idDAO = new GetIdForUserDAO();
        GetIdForUserDAORow[] idDAORows = null;

        try {
            idDAO.execute(userDTO.getUserName());
            idDAORows = idDAO.getRows();

            // place each customer in a vector
            for (int i = 0; i < idDAORows.length; i++) {
                UserDetailsDTO userDetailsDTO = new UserDetailsDTO(); // get the user
                userDetailsDTO.setId((Integer) idDAORows[i].getUSR_USR_ID());
                userVectorDTO.getUserVector().add(userDetailsDTO);
            }

        } catch (SQLException e1) {
            // A SQL failure and an empty result both produce the register.error.getting.user.ID
            // key, so callers see one outcome for both.
            logger.error(e1.getMessage());
            e1.printStackTrace(System.err);
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("register.error.getting.user.ID");
            throw ae2;
        }

        // An empty result becomes an error here, so a DTO that is returned carries an id taken
        // from a row.
        if (userVectorDTO.getUserVector().isEmpty()) {
            ApplicationException ae2 = new ApplicationException();
            ae2.setStrutsMessage("register.error.getting.user.ID");
            throw ae2;
        }
        // use the first id found
        userDTO.setId(((UserDetailsDTO) (userVectorDTO.getUserVector().firstElement())).getId());
        return userDTO;
    }    
    

}
