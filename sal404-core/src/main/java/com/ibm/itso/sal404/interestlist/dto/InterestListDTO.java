package com.ibm.itso.sal404.interestlist.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;
import com.ibm.itso.sal404.interestlist.itemadapter.InterestListLineItem;

import java.util.List;
import java.util.Vector;

public final class InterestListDTO implements DataTransferObjectIf {
    private  boolean _newList;
    private int _id;
    /**
     * Starts as an empty list, so getItemsSize returns 0 until items are added or the list is
     * replaced.
     */
    private List _interestListLineItems = new Vector();
    private static final long serialVersionUID = 3732489912033399941L;

    /**
     * Returns the id.
     * @return int
     */
    public int getId() {
        return _id;
    }

    public boolean isNewList() {
        return _newList;
    }
    /**
     * Sets the id.
     * @param id The id to set
     */
    void setId(int id) {
        // This is package-private, so only classes in the dto package can set the id and the
        // new-list flag.
        _id = id;
    }
    
    /**
     * Sets the newList.
     * @param newList The newList to set
     */
    void setNewList(boolean newList) {
        _newList = newList;
    }

    /**
     * Returns the interestListLineItems.
     * @return List
     */
    public List getInterestListLineItems() {
        return _interestListLineItems;
    }

    /**
     * Sets the interestListLineItems.
     * @param interestListLineItems The interestListLineItems to set
     */
    public void setInterestListLineItems(List interestListLineItems) {
        // Keeps the caller's list itself, so later changes by the caller show up here. Passing
        // null makes getItemsSize throw NullPointerException.
        this._interestListLineItems = interestListLineItems;
    }

    /**
     * 
     * @param anInterestListLineItemIndex
     * @return InterestListLineItem
     */
    public InterestListLineItem getInterestListLineItem(int anInterestListLineItemIndex){
        List  list= null;
        InterestListLineItem lineItem = null;
        list = this.getInterestListLineItems();
        // Throws IndexOutOfBoundsException for a bad index and ClassCastException if the element
        // is not an InterestListLineItem.
        lineItem = (InterestListLineItem)list.get(anInterestListLineItemIndex);
        return lineItem;
    }
    /**
     * 
     * @return int
     */
    public int getItemsSize(){
        return this.getInterestListLineItems().size();
    }
}
