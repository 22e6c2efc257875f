/*
 * Carries one bid in a mutable bean: a String id, Integer property, bidder and seller ids, a
 * status string, the bid date and a BigDecimal price. All fields start null. Setters store the
 * given references as they are, so a Date passed in stays shared with the caller.
 */
package com.ibm.itso.sal404.bidding.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One bid (a BID row) on a property.
 */
public class BidDTO implements DataTransferObjectIf {
	private String id;
	private Integer propertyId;
	private Integer bidderId;
	private String status;
	private Integer propertySeller;
	private Date bidDate;
	/**
	 * BigDecimal keeps the exact decimal amount of the bid.
	 */
	private BigDecimal bidPrice;
	private static final long serialVersionUID = 591055463881575772L;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getPropertyId() {
		return propertyId;
	}

	public void setPropertyId(Integer propertyId) {
		this.propertyId = propertyId;
	}

	public Integer getBidderId() {
		return bidderId;
	}

	public void setBidderId(Integer bidderId) {
		this.bidderId = bidderId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getPropertySeller() {
		return propertySeller;
	}

	public void setPropertySeller(Integer propertySeller) {
		this.propertySeller = propertySeller;
	}

	public Date getBidDate() {
		return bidDate;
	}

	public void setBidDate(Date bidDate) {
		this.bidDate = bidDate;
	}

	public BigDecimal getBidPrice() {
		return bidPrice;
	}

	public void setBidPrice(BigDecimal bidPrice) {
		this.bidPrice = bidPrice;
	}
}
