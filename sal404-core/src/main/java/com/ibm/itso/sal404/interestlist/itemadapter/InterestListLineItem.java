package com.ibm.itso.sal404.interestlist.itemadapter;

/**
 * Mutable holder for one interest-list line, and the setters store values as given without any
 * checks. Until they are set, ints are 0, strings are null and flags are false.
 */
public final class InterestListLineItem {
    private int _id;
    private int _propertyId;
    private String _address;
    private String _type;
    private String _status;
    /**
     * Price is held as text, so no numeric formatting or arithmetic happens here.
     */
    private String _price;
    private String _agentName;
    /**
     * The email and brochure flags are independent, so either, both or neither may be set.
     */
    private boolean _emailRequested;
    private boolean _brochureRequested;
    /**
     * Marks the line for removal; this class only stores the flag and removes nothing itself.
     */
    private boolean _remove;

    public boolean isBrochureRequested() {
        return _brochureRequested;
    }

    public boolean isEmailRequested() {
        return _emailRequested;
    }

    public int getId() {
        return _id;
    }

    public int getPropertyId() {
        return _propertyId;
    }

    public void setBrochureRequested(boolean brochureRequested) {
        this._brochureRequested = brochureRequested;
    }

    public void setEmailRequested(boolean emailRequested) {
        this._emailRequested = emailRequested;
    }

    /**
     * Sets the id.
     * @param id The id to set
     */
    public void setId(int id) {
        _id = id;
    }

    /**
     * Sets the propertyId.
     * @param propertyId The propertyId to set
     */
    public void setPropertyId(int propertyId) {
        _propertyId = propertyId;
    }

    /**
     * Returns the address.
     * @return String
     */
    public String getAddress() {
        return _address;
    }

    /**
     * Returns the agentName.
     * @return String
     */
    public String getAgentName() {
        return _agentName;
    }

    /**
     * Returns the price.
     * @return String
     */
    public String getPrice() {
        return _price;
    }

    /**
     * Returns the status.
     * @return String
     */
    public String getStatus() {
        return _status;
    }

    /**
     * Returns the type.
     * @return String
     */
    public String getType() {
        return _type;
    }

    /**
     * Sets the address.
     * @param address The address to set
     */
    public void setAddress(String address) {
        this._address = address;
    }

    /**
     * Sets the agentName.
     * @param agentName The agentName to set
     */
    public void setAgentName(String agentName) {
        this._agentName = agentName;
    }

    /**
     * Sets the price.
     * @param price The price to set
     */
    public void setPrice(String price) {
        this._price = price;
    }

    /**
     * Sets the status.
     * @param status The status to set
     */
    public void setStatus(String status) {
        this._status = status;
    }

    /**
     * Sets the type.
     * @param type The type to set
     */
    public void setType(String type) {
        this._type = type;
    }

    public boolean isRemove() {
        return _remove;
    }

    public void setRemove(boolean remove) {
        this._remove = remove;
    }

}
