/*
 * Translates bid requests into calls on the bid DAOs. listBids runs the list DAO for one property
 * and copies each returned row into a new BidDTO, while addBid, modifyBid and deleteBid pass DTO
 * fields or an id to the insert, update and delete DAOs. Each method builds a fresh DAO per call,
 * so the class keeps no state besides its logger. Failures in listing, adding and (SQL only)
 * updating are logged and rethrown as an ApplicationException carrying a Struts message key;
 * delete failures are only logged.
 */
package com.ibm.itso.sal404.bidding;

import com.ibm.itso.sal404.bidding.dao.DeleteBidDAO;
import com.ibm.itso.sal404.bidding.dao.InsertBidDAO;
import com.ibm.itso.sal404.bidding.dao.ListBidsForPropertyDAO;
import com.ibm.itso.sal404.bidding.dao.ListBidsForPropertyDAORow;
import com.ibm.itso.sal404.bidding.dao.UpdateBidDAO;
import com.ibm.itso.sal404.bidding.dto.BidDTO;
import com.ibm.itso.sal404.common.exception.ApplicationException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * BidManager manages interaction with the BID table of the database.
 * It contains essentially the "per-transaction" code for managing Bids.
 */
public class BidManager {
  private static Logger logger = Logger.getLogger(BidManager.class);

  /**
   * CONSTRUCTOR
   */
	public BidManager() {
	}

  /**
   * listBids calls the DAO method and returns all bids for a property
   *
   * @param propertyId
   */
  public Vector listBids(Integer propertyId) throws ApplicationException{
    // Created before the try, so a property with zero rows yields an empty Vector rather than
    // null.
    Vector vectorOfBids = new Vector();
	try {
	    // Get all bids for the specified property
		ListBidsForPropertyDAO listBidsDAO = new ListBidsForPropertyDAO();
		// getRows is read only after execute has run for this propertyId.
		listBidsDAO.execute(propertyId);
		ListBidsForPropertyDAORow[] getBidDAORow = listBidsDAO.getRows();

		BidDTO bidDTO = null;
		for ( int i=0; i < getBidDAORow.length; i++){
			bidDTO = new BidDTO();

	        // Each getter result is cast to the type the DTO setter takes; a value of another type
	        // throws ClassCastException, which the catch below reports as the same search error as
	        // a database failure.
	        String bidId = (String)getBidDAORow[i].getBID_BID_ID();
	        bidDTO.setId(bidId);
	        Date bidDate = (Date)getBidDAORow[i].getBID_BID_CRD_ON();
		    bidDTO.setBidDate(bidDate);
	        BigDecimal bidPrice = (BigDecimal)getBidDAORow[i].getBID_BID_PRICE();
		    bidDTO.setBidPrice(bidPrice);
	        Integer bidPropId = (Integer)getBidDAORow[i].getBID_BID_PROP_ID();
		    bidDTO.setPropertyId(bidPropId);
	        Integer bidPropSeller = (Integer)getBidDAORow[i].getBID_BID_PROP_SELLER();
		    bidDTO.setPropertySeller(bidPropSeller);
	        String bidStatus = (String)getBidDAORow[i].getBID_BID_STATUS();
		    bidDTO.setStatus(bidStatus);
	        Integer bidder = (Integer)getBidDAORow[i].getBID_BID_USR_ID();
		    bidDTO.setBidderId(bidder);

		    vectorOfBids.add(bidDTO);
		} //for

	} catch (Exception exc) {
		// Every exception, not only SQL ones, is replaced by an ApplicationException holding just
		// the message key, so the original exception is not passed on.
		logger.info("DBerror: "+exc.getMessage());
        ApplicationException ae = new ApplicationException();
        ae.setStrutsMessage("error.bid.search");
        throw ae;
    } finally {
        // Runs on both the normal and the failing path, so EXIT is logged even when the exception
        // is thrown.
        logger.info("EXIT:  listBids");
    }

	return vectorOfBids;
  }


  /**
   * addBid calls the DAO method and performs the "transaction"
   *
   * @param bid
   */
  public void addBid(BidDTO bid) throws ApplicationException{
    InsertBidDAO bidDAO = new InsertBidDAO();
    try {
		// The first argument is the fixed string "DummyId" rather than bid.getId(); the other six
		// values come from the DTO in this order.
		bidDAO.execute("DummyId",
            bid.getPropertyId(),
            bid.getBidderId(),
            bid.getStatus(),
            bid.getPropertySeller(),
            bid.getBidDate(),
            bid.getBidPrice()
            );
	} catch (Exception e) {
		logger.info("DBerror "+e.getMessage());
        logger.error("addBid: "+e.getMessage());
		ApplicationException ae = new ApplicationException();
		ae.setStrutsMessage("bid.error.addBid");
		throw ae;
	}  finally {
		logger.info("EXIT:  addBid");
	}
  }


  /**
   * modifyBid calls the DAO method and performs the "transaction"
   *
   * @param bid
   */
  public void modifyBid(BidDTO bid) throws ApplicationException{
    logger.info("Entry modifyBid");
    UpdateBidDAO bidDAO = new UpdateBidDAO();
    // Only SQLException is caught here; any other exception from the DTO getters or the DAO
    // reaches the caller unchanged.
    try {
			bidDAO.execute(bid.getStatus(),
            bid.getBidPrice(),
            bid.getId()
            );
	} catch (SQLException e) {
		logger.info("DBerror "+e.getMessage());
		ApplicationException ae = new ApplicationException();
		ae.setStrutsMessage("bid.error.updateBid");
		throw ae;
	}
  }

  /**
   * Declares no checked exception: any failure is logged and dropped, so the caller cannot tell
   * whether a row was removed.
   */
  public void deleteBid(String bidId) {
    try {
		DeleteBidDAO bidDAO = new DeleteBidDAO();
		bidDAO.execute(bidId);
	} catch (Exception e) {
		logger.error("Error deleting bid "+e.getMessage());
	}
  }

}
