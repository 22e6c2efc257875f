/*
 * Builds two interest reports from DAO queries: one per property, listing interested users, and
 * one per agent, listing that agent's properties. Each method creates a ReportDTO with a
 * description and the current time, runs its DAO with the id boxed as an Integer, and reads the
 * rows. For each row it builds one item DTO, copying only the columns that are not null. The items
 * are stored in the report as a Vector. Any exception in this work is logged and rethrown as an
 * ApplicationException carrying a Struts message key, so callers get either a full report or that
 * exception.
 */
package com.ibm.itso.sal404.reporting;

import com.ibm.itso.sal404.common.base.ManagerIf;
import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.common.util.BooleanValueHelper;
import com.ibm.itso.sal404.reporting.dao.ReportPropertyForAgentDAO;
import com.ibm.itso.sal404.reporting.dao.ReportPropertyForAgentDAORow;
import com.ibm.itso.sal404.reporting.dao.ReportUserForPropertyDAO;
import com.ibm.itso.sal404.reporting.dao.ReportUserForPropertyDAORow;
import com.ibm.itso.sal404.reporting.dto.PropertyDetailsReportItemDTO;
import com.ibm.itso.sal404.reporting.dto.ReportDTO;
import com.ibm.itso.sal404.reporting.dto.UserDetailsReportItemDTO;

import org.apache.log4j.Logger;

/**
 * ReportingManager implements the business logic entry point for the 
 * reporting subsystem.
 * 
 */

public class ReportingManager implements ManagerIf {
	private static Logger logger = Logger.getLogger(ReportingManager.class);	
	
/**
 * ReportingManager default constructor.
 */
public ReportingManager() {
	super();
}
/**
 * viewInterestForPropertyReport method creates a property interest report.
 */
public ReportDTO viewInterestForPropertyReport(int propertyId) throws ApplicationException {
	
	// A single Object holder is reused for each column, so every value is null-checked before it
	// is cast to the type its setter needs.
	java.lang.Object tempObject = null;
	// The item list is created up front, so a report with no rows still gets an empty Vector
	// rather than null.
	java.util.Vector tempReportItems = new java.util.Vector();
	ReportUserForPropertyDAO tempReportUserForPropertyDAO = null;
	ReportUserForPropertyDAORow tempReportUserForPropertyDAORow = null;
	ReportUserForPropertyDAORow[] tempReportUserForPropertyDAORows = null;
	UserDetailsReportItemDTO tempUserDetailsReportItemDTO = null;
	ReportDTO tempReportDTO = null;

	logger.info("ENTRY: viewInterestForPropertyReport");

	try {

		tempReportDTO = new ReportDTO();
		tempReportDTO.setDescription("Property Report");
		// The timestamp is taken when the report is built, before the query runs, so it marks the
		// start of report generation.
		tempReportDTO.setDate(java.util.Calendar.getInstance());

		tempReportUserForPropertyDAO = new ReportUserForPropertyDAO();
		// execute must run before getRows, which returns the rows of that execution for this
		// property id.
		tempReportUserForPropertyDAO.execute(new Integer(propertyId));
		tempReportUserForPropertyDAORows = tempReportUserForPropertyDAO.getRows();
		// A null row array leaves the item list empty, so the report still comes back with zero
		// items instead of failing.
		if (tempReportUserForPropertyDAORows != null) {
			for (int i = 0; i < tempReportUserForPropertyDAORows.length; i++) {
				tempReportUserForPropertyDAORow = tempReportUserForPropertyDAORows[i];
				
				tempUserDetailsReportItemDTO = new UserDetailsReportItemDTO();
				tempObject = tempReportUserForPropertyDAORow.getUSR_USR_FIRST_NAME();
				// A null column leaves the matching DTO field at its default, so missing data
				// never overwrites anything with null.
				if (tempObject != null) {
					tempUserDetailsReportItemDTO.setFirstName((java.lang.String) tempObject);
				}
				tempObject = tempReportUserForPropertyDAORow.getUSR_USR_LAST_NAME();
				if (tempObject != null) {
					tempUserDetailsReportItemDTO.setLastName((java.lang.String) tempObject);
				}
				tempObject = tempReportUserForPropertyDAORow.getUSR_USR_EMAIL_ADDR();
				if (tempObject != null) {
					tempUserDetailsReportItemDTO.setEmailAddress((java.lang.String) tempObject);
				}
				tempObject = tempReportUserForPropertyDAORow.getUSR_USR_WEB_URL();
				if (tempObject != null) {
					tempUserDetailsReportItemDTO.setWebURL((java.lang.String) tempObject);
				}
				tempObject = tempReportUserForPropertyDAORow.getUSR_USR_PHN_NUM();
				if (tempObject != null) {
					tempUserDetailsReportItemDTO.setPhoneNumber((java.lang.String) tempObject);
				}
				tempObject = tempReportUserForPropertyDAORow.getUSR_USR_ACTIVE();
				if (tempObject != null) {
					// The active flag is stored as a string column and turned into a boolean by
					// BooleanValueHelper; the same conversion is used for the email and brochure
					// flags below.
					tempUserDetailsReportItemDTO.setActive(BooleanValueHelper.convertStringToBoolean((java.lang.String) tempObject));
				}
				tempObject = tempReportUserForPropertyDAORow.getINT_LST_ITM_INT_LST_ITM_EMAIL();
				if (tempObject != null) {
					tempUserDetailsReportItemDTO.setEmailRequested(BooleanValueHelper.convertStringToBoolean((java.lang.String) tempObject));
				}
				tempObject = tempReportUserForPropertyDAORow.getINT_LST_ITM_INT_LST_ITM_BROC();
				if (tempObject != null) {
					tempUserDetailsReportItemDTO.setBrochureRequested(BooleanValueHelper.convertStringToBoolean((java.lang.String) tempObject));
				}
				// Each row becomes exactly one item, in DAO row order.
				tempReportItems.add(tempUserDetailsReportItemDTO);
			}
		}
		// The items are attached only after every row is mapped; an exception part-way through
		// means no report is returned.
		tempReportDTO.setReportItems(tempReportItems);
	}
	catch (java.sql.SQLException e) {
		logger.error("An error occured while executing viewInterestForPropertyReport() method: \n" +e.getMessage());
		ApplicationException ae = new ApplicationException();
		ae.setStrutsMessage("reporting.error.viewInterestForPropertyReport");
		throw ae;
	}
	catch (Exception e) {
		logger.error("An error occured while executing viewInterestForPropertyReport() method: \n" +e.getMessage());
		ApplicationException ae = new ApplicationException();
		ae.setStrutsMessage("reporting.error.viewInterestForPropertyReport");
		throw ae;
	}

	// The exit entry is logged only on success, because both catch blocks throw.
	logger.info("EXIT: viewInterestForPropertyReport");
	return tempReportDTO;
}
/**
 * viewInterestForAgentReport method creates an agent interest report.
 */
public ReportDTO viewInterestForAgentReport(int agentId) throws ApplicationException {

	java.lang.Object tempObject = null;
	java.util.Vector tempReportItems = new java.util.Vector();
	ReportPropertyForAgentDAO tempReportPropertiesForAgentDAO = null;
	ReportPropertyForAgentDAORow tempReportPropertiesForAgentDAORow = null;
	ReportPropertyForAgentDAORow[] tempReportPropertiesForAgentDAORows = null;
	PropertyDetailsReportItemDTO tempPropertyDetailsReportItemDTO = null;
	ReportDTO tempReportDTO = null;

	logger.info("ENTRY: viewInterestForAgentReport");

	try {

		tempReportDTO = new ReportDTO();
		tempReportDTO.setDescription("Agent Report");
		tempReportDTO.setDate(java.util.Calendar.getInstance());

		tempReportPropertiesForAgentDAO = new ReportPropertyForAgentDAO();
		tempReportPropertiesForAgentDAO.execute(new Integer(agentId));
		tempReportPropertiesForAgentDAORows = tempReportPropertiesForAgentDAO.getRows();
		// As in the property report, a null row array yields an agent report with an empty item
		// list.
		if (tempReportPropertiesForAgentDAORows != null) {
			for (int i = 0; i < tempReportPropertiesForAgentDAORows.length; i++) {
				tempReportPropertiesForAgentDAORow = tempReportPropertiesForAgentDAORows[i];
				
				tempPropertyDetailsReportItemDTO = new PropertyDetailsReportItemDTO();
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_ID();
				if (tempObject != null) {
					// The id column is expected to be an Integer and is unboxed; a null id leaves
					// the DTO's int id at its default.
					tempPropertyDetailsReportItemDTO.setId(((java.lang.Integer) tempObject).intValue());
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_TYPE_PROP_TYPE_DESC();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setTypeDescription((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_STS_PROP_STS_DESC();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setStatusDescription((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getCNTRY_CNTRY_NAME();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setAddressCountryName((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_ADDR_POST_CD();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setAddressPostCode((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_ADDR_RGN();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setAddressRegion((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_ADDR_MUNI();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setAddressMunicipality((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_ADDR_STRT_NAM();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setAddressStreetName((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_ADDR_UNIT_NUM();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setAddressUnitNumber((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_ADDR_PO_BOX();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setAddressPOBox((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_ADDR_BLDG_NUM();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setAddressBuildingNumber((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_ADDR_ADDL_TEX();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setAddressAdditionalText((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_PRICE();
				if (tempObject != null) {
					// The price column arrives as a BigDecimal and is narrowed to double, so for
					// example 199999.99 is stored as the nearest double, and very precise values
					// can lose digits.
					tempPropertyDetailsReportItemDTO.setPrice(((java.math.BigDecimal) tempObject).doubleValue());
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_PIC_URL();
				if (tempObject != null) {
					tempPropertyDetailsReportItemDTO.setPictureURL((java.lang.String) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getPROP_PROP_CRD_ON();
				if (tempObject != null) {
					// The creation timestamp is passed to the DTO as the same Timestamp object the
					// row holds.
					tempPropertyDetailsReportItemDTO.setCreatedOn((java.sql.Timestamp) tempObject);
				}
				tempObject = tempReportPropertiesForAgentDAORow.getINT_LST_ITM_INT_LST_ITM_COUNT();
				if (tempObject != null) {
					// The interest-list count column is unboxed from Integer; when it is null, the
					// DTO's count keeps its default.
					tempPropertyDetailsReportItemDTO.setAddedToInterestListCount(((java.lang.Integer) tempObject).intValue());
				}
				tempReportItems.add(tempPropertyDetailsReportItemDTO);
			}
		}
		// The items are set only after all rows are mapped, so a failure on any row leaves the
		// caller with the exception and no report.
		tempReportDTO.setReportItems(tempReportItems);
	}
	catch (java.sql.SQLException e) {
		logger.error("An error occured while executing viewInterestForAgentReport() method: \n" +e.getMessage());
		ApplicationException ae = new ApplicationException();
		ae.setStrutsMessage("reporting.error.viewInterestForPropertyReport");
		throw ae;
	}
	catch (Exception e) {
		logger.error("An error occured while executing viewInterestForAgentReport() method: \n" +e.getMessage());
		ApplicationException ae = new ApplicationException();
		ae.setStrutsMessage("reporting.error.viewInterestForPropertyReport");
		throw ae;
	}

	// Reached only when no exception was thrown, so this exit log marks a complete agent report.
	logger.info("EXIT: viewInterestForAgentReport");
	return tempReportDTO;
}
}
