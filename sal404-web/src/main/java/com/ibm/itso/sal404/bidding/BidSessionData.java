/*
 * Holds one session's cached bid list and selected bid in front of a BidManager.
 * getBidList(Integer) loads the list through the manager only when nothing is cached, and create,
 * update and delete each call the manager and then clear the cache so the next load refetches.
 * setCurrent(String) searches the cached list, so a load must come first.
 */
package com.ibm.itso.sal404.bidding;

import com.ibm.itso.sal404.bidding.dto.BidDTO;
import com.ibm.itso.sal404.common.exception.ApplicationException;

import java.util.Vector;

import org.apache.log4j.Logger;

public class BidSessionData {
	private static Logger logger = Logger.getLogger(BidSessionData.class);
  private BidManager bidManager = new BidManager();
  private Vector bidList = null;
  private BidDTO current = null;

  /**
   * CONSTRUCTOR
   */

  public BidSessionData() {
  }

  // PROPERTIES

  public BidDTO getCurrent() {
    return current;
  }

  public void setCurrent(BidDTO current) {
    this.current = current;
  }

  public Vector getBidList(Integer propertyId) throws ApplicationException {
    logger.debug("ENTRY: getBidsList");
    // The cache ignores propertyId: once loaded, a call for another property returns the first
    // property's list until the cache is cleared.
    if (bidList==null) { // only ever get list if its not set
      setBidList(getBidManager().listBids(propertyId));
    }
    return bidList;
  }

  private void setBidList(Vector bidsList){
    bidList = bidsList;
  }

  private BidManager getBidManager(){
    return bidManager;
  }

  private void setBidManager(BidManager bidManager){
    this.bidManager = bidManager;
  }


  public void delete() throws ApplicationException {
    // Requires a current bid; with current null this throws NullPointerException.
    getBidManager().deleteBid(getCurrent().getId());
    setBidList(null); // force refresh next getBidList
  }

  public void create(BidDTO bid) throws ApplicationException {
      getBidManager().addBid(bid);
      setBidList(null); // force refresh next getBidList
  }

  public void update(BidDTO bid) throws ApplicationException {
      getBidManager().modifyBid(bid);
      setBidList(null); // force refresh next getBidList
  }

  public void resetBidList() {
  	bidList = null;
  }
  
  // Accessor/Modifier functions

  public Vector getBidList() throws ApplicationException {
    return bidList;
  }

    public void setCurrent(String id) throws ApplicationException	{
        BidDTO bid = null;
        // Uses the no-argument getter, which never loads; with nothing cached it returns null and
        // size() throws.
        for (int i = 0; i < getBidList().size(); i++)    {
            bid = (BidDTO) getBidList().elementAt(i);
            // bid is reset on each non-matching pass, so current ends null when no id matches.
            if (bid.getId().equals(id))
                break;
            // end if
            bid = null;
        } // end for
        current = bid;
    }

}
