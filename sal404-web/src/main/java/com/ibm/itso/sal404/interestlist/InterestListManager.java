/*
 * Manages one in-memory interest list of property line items held in a single DTO, which every
 * method reads and changes. addItem checks and parses a property id, rejects duplicates, reads the
 * property's details through a detail DAO and appends a new line item. updateItem removes an item
 * or copies its email and brochure flags, and clear swaps in an empty DTO. checkout writes the
 * list to the database: one DAO call creates the list record and yields its new id, and a second
 * DAO is then called once per item with that id. Every failure reaches callers as an
 * ApplicationException carrying a message key.
 */
package com.ibm.itso.sal404.interestlist;

import com.ibm.itso.sal404.common.base.ManagerIf;
import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.common.util.BooleanValueHelper;
import com.ibm.itso.sal404.interestlist.dao.CheckoutInterestListDAO;
import com.ibm.itso.sal404.interestlist.dao.CheckoutInterestListItemDAO;
import com.ibm.itso.sal404.interestlist.dao.InterestListPropertyDetailDAO;
import com.ibm.itso.sal404.interestlist.dao.InterestListPropertyDetailDAORow;
import com.ibm.itso.sal404.interestlist.dto.InterestListDTO;
import com.ibm.itso.sal404.interestlist.itemadapter.InterestListLineItem;
import com.ibm.itso.sal404.user.dto.UserDetailsDTO;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Class that maintains the items and actions for an interest list.  This class
 * is responsible for interfacing with the DAOs related to the interest list services.
 * @see com.ibm.itso.sal404.interestlist.dto.InterestListDTO
 * @see com.ibm.itso.sal404.interestlist.itemadapter.InterestListLineItem
 */
public class InterestListManager implements ManagerIf
{
    
    private static Logger logger = Logger.getLogger(InterestListManager.class);
    
    /**
     * The single list that addItem, updateItem, getDTOItem and checkout all work on; clear
     * replaces it, so a caller holding the old DTO no longer sees later changes.
     */
    private InterestListDTO _interestListDTO = null;
    private UserDetailsDTO _userdetailsDTO = null;
    
    
    /**
     * Factory needs to supply the DTO.
     */
    public InterestListManager(InterestListDTO interestListDTO)
    {
        super();
        
        setInterestListDTO(interestListDTO);
        logger.info("ENTRY:InterestListManager(interestListDTO)");
    }
    
    /**
     * Static creator method for a new InterestListDTO.
     */
    public static InterestListDTO getNewInterestList(UserDetailsDTO userDetailsDTO)
    {
        return new InterestListDTO();
    }
    
    /**
     * Return the current DTO.
     */
    private InterestListDTO getInterestListDTO()
    {
        return _interestListDTO;
    }
    
    /**
     * Set a new DTO
     */
    private void setInterestListDTO(InterestListDTO interestListDTO)
    {
        _interestListDTO = interestListDTO;
    }
    
    /**
     * Saves the interest list in the DTO to the database.
     *
     * @param Integer userId since the DTO doesn't carry this around
     */
    public void checkout(Integer userId) throws ApplicationException
    {
        CheckoutInterestListDAO listDAO = null;
        CheckoutInterestListItemDAO itemDAO = null;
        InterestListDTO DTO = null;
        List items = null;
        InterestListLineItem itemDTO = null;
        int newListId;
        String cEmail = "";
        String cBrochure = "";
        
        listDAO = new CheckoutInterestListDAO();
        itemDAO = new CheckoutInterestListItemDAO();
        
        DTO = getInterestListDTO();
        items = DTO.getInterestListLineItems();
        
        logger.info("ENTRY:checkout");
        
        // throw message if items==0
        if (items.size() == 0)
        {
            // Checked before any database call, so an empty list never creates a list record.
            throw new ApplicationException("interestList.error.checkout.emptyList");
        }
        
        //get New List Number
        try
        {
            // A null userId fails here with a NullPointerException inside the try, so it surfaces
            // as the databaseAccess error rather than escaping unchecked.
            logger.debug("Before add new interest list for:" + userId.toString());
            listDAO.execute(userId);
        }
        catch (Exception e)
        {
            logger.error(e.getClass().getName() + ":" + e.getMessage());
            throw new ApplicationException("interestList.error.checkout.databaseAccess");
        }
        
        // Read only after execute succeeded; this id ties every line item inserted below to the
        // list record just created.
        newListId = listDAO.getNewIntListId();
        
        try
        {
            //for each item in list, add line item to list
            for (int lcv = 0; lcv < items.size(); lcv++)
            {
                // Items are sent in list order; each insert carries the new list id, the item's
                // property id, the two flag strings and an empty final argument.
                itemDTO = (InterestListLineItem) items.get(lcv);
                
                // The helper turns each boolean request flag into the string form the item DAO
                // expects.
                cEmail = BooleanValueHelper.convertBooleanToYNString(itemDTO.isEmailRequested());
                cBrochure = BooleanValueHelper.convertBooleanToYNString(itemDTO.isBrochureRequested());
                logger.debug("ItemDTO:" + lcv);
                itemDAO.execute(
                    new Integer(newListId),
                    new Integer(itemDTO.getPropertyId()),
                    cEmail,
                    cBrochure,
                    "");
            }
        }
        catch (Exception e)
        {
            logger.error(e.getClass().getName() + ":" + e.getMessage());
            // An exception on any insert ends the loop at that item, so the items after it are
            // never sent to the DAO.
            throw new ApplicationException("interestList.error.checkout.databaseAccess");
        }
        
        logger.info("EXIT:checkout");
    }
    
    /**
     * Clears the list.
     */
    public InterestListDTO clear()
    {
        // Replaces rather than empties the DTO, and returns the new one so callers can rebind to
        // it.
        return (_interestListDTO = new InterestListDTO());
    }
    
    /**
     * Adds the item  with the id matching propertyId to this list.
     *
     * @param String propertyId
     */
    public void addItem(String propertyId) throws ApplicationException
    {
        InterestListDTO DTO = null;
        InterestListLineItem DTOLine = null;
        InterestListPropertyDetailDAO DAO = null;
        InterestListPropertyDetailDAORow detailRow = null;
        String address = "";
        String type = "";
        String status = "";
        String price = "";
        String agentName = "";
        
        logger.info("ENTRY:addItem(propertyId)");
        
        Integer nPropertyID = null;
        
        //Get Property Records
        DAO = new InterestListPropertyDetailDAO(1);
        logger.debug("InterestListPropertyDetailDAO instantiated");
        
        if (propertyId == null)
        {
            // Rejected before parsing, since new Integer(null) would fail with a less specific
            // error.
            logger.warn("PropertyId is null.");
            throw new ApplicationException("interestList.error.addItem.invalidId");
        }
        
        logger.debug("Before Number Cast PropertyId is:" + propertyId);
        
        try
        {
            // Parsing does not trim, so "42" becomes 42 while " 42" or "4x" throw
            // NumberFormatException and map to the invalidId key.
            nPropertyID = new Integer(propertyId);
        }
        catch (NumberFormatException e)
        {
            logger.warn("NumberFormatException:" + e.getMessage());
            throw new ApplicationException("interestList.error.addItem.invalidId");
        }
        
        //check for duplicate before going to the db
        logger.debug("Checking for duplicate");
        DTO = getInterestListDTO();
        
        // Compared as int values, so "042" and "42" both parse to 42 and count as the same
        // property; a duplicate is rejected without touching the database.
        for (int lcv = 0; lcv < DTO.getInterestListLineItems().size(); lcv++)
        {
            DTOLine = DTO.getInterestListLineItem(lcv);
            
            logger.debug("Checking:" + DTOLine.getPropertyId());
            
            if (DTOLine.getPropertyId() == nPropertyID.intValue())
            {
                logger.debug("Duplicate found");
                throw new ApplicationException("interestList.error.addItem.duplicateItem");
            }
        }
        logger.debug("End of duplicate check");
        //hit db
        try
        {
            DAO.execute(new Integer[] { nPropertyID });
            logger.debug("DAO Executed");
            // Only the first returned row is used; an empty rows array throws
            // ArrayIndexOutOfBoundsException, caught below as the databaseAccess error.
            detailRow = DAO.getRows()[0];
        }
        catch (Exception e)
        {
            logger.error(e.getClass().getName() + ":" + e.getMessage());
            throw new ApplicationException("interestList.error.addItem.databaseAccess");
        }
        
        // With a null row the item is still added, with address, type, price and agent name all
        // empty.
        if (detailRow != null)
        {
            try
            {
                // Each column sits in its own try so one failing getter, such as a null value
                // throwing NullPointerException, blanks only that part; a null building number
                // with street "Main" gives the address " Main".
                address += detailRow.getPROP_PROP_ADDR_BLDG_NUM().toString();
            }
            catch (Exception e)
            {
            }
            address += " ";
            try
            {
                address += detailRow.getPROP_PROP_ADDR_STRT_NAM().toString();
            }
            catch (Exception e)
            {
            }
            logger.debug("Address Retrieved: " + address);
            try
            {
                type += detailRow.getPROP_TYPE_PROP_TYPE_DESC().toString();
            }
            catch (Exception e)
            {
            }
            logger.debug("Type Retrieved: " + type);
            try
            {
                price += detailRow.getPROP_PROP_PRICE().toString();
            }
            catch (Exception e)
            {
            }
            logger.debug("Price Retrieved: " + price);
            try
            {
                agentName += detailRow.getUSR_USR_FIRST_NAME().toString();
            }
            catch (Exception e)
            {
            }
            // The separating space is always added, so two missing name parts still give the agent
            // name " ".
            agentName += " ";
            try
            {
                agentName += detailRow.getUSR_USR_LAST_NAME().toString();
            }
            catch (Exception e)
            {
            }
            logger.debug("Agent Name Retrieved: " + agentName);
        }
        
        // The list itself changes only when this new item is appended, so any exception thrown
        // earlier leaves it as it was.
        DTOLine = new InterestListLineItem();
        DTOLine.setAddress(address);
        DTOLine.setType(type);
        DTOLine.setPrice(price);
        DTOLine.setAgentName(agentName);
        DTOLine.setPropertyId(nPropertyID);
        
        DTO.getInterestListLineItems().add(DTOLine);
        logger.debug("DTOLine added");
        
    }
    
    
    /**
     * Updates the given list line item by checking its object ID to determine whether
     * to remove the item from the interest list or whether to update one of the status
     * booleans to true or false.  An exception will be throw if this item is null.
     *
     * @param Item
     */
    public void updateItem(InterestListLineItem item) throws ApplicationException
    {
        InterestListDTO DTO = null;
        InterestListLineItem dtoItem = null;
        
        DTO = getInterestListDTO();
        
        try
        {
            // The stored item is found by property id, so the argument can be a separate copy; on
            // update only its two flags are copied onto the stored item.
            dtoItem = getDTOItem(item.getPropertyId());
            
            if (item.isRemove())
            {
                DTO.getInterestListLineItems().remove(dtoItem);
            }
            else
            {
                // When no stored item matches, dtoItem is null and these calls throw
                // NullPointerException, which, like a null argument, is turned into the nullItem
                // error.
                dtoItem.setBrochureRequested(item.isBrochureRequested());
                dtoItem.setEmailRequested(item.isEmailRequested());
            }
        }
        catch (Exception e)
        {
            throw new ApplicationException("interestList.error.updateItem.nullItem");
        }
    }
    
    /**
     * Private method for retrieving  the item matching propertyId from the
     * list line item.  If there is no match, a null will be returned.
     *
     * @param int propertyId
     */
    private InterestListLineItem getDTOItem(int propertyId)
    {
        InterestListDTO DTO = null;
        List items = null;
        InterestListLineItem item = null;
        
        DTO = getInterestListDTO();
        items = DTO.getInterestListLineItems();
        
        // The first match wins; item is reset to null on every miss, so an empty list or a list
        // without the id returns null.
        for (int lcv = 0; lcv < items.size(); lcv++)
        {
            item = (InterestListLineItem) items.get(lcv);
            if (item.getPropertyId() == propertyId)
            {
                break;
            }
            else
            {
                item = null;
            }
        }
        return (item);
    }
}
