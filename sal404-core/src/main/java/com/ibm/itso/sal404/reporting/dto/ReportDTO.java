package com.ibm.itso.sal404.reporting.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

import java.util.Calendar;
import java.util.Vector;

/**
 * Holds a report's date, description and item list, and all three stay null until they are set.
 */
public class ReportDTO implements DataTransferObjectIf {
	private Calendar _date;
	private String _description;
	/**
	 * This is a raw Vector, so element types are not checked and readers must cast each item to
	 * the DTO type they expect.
	 */
	private Vector _reportItems;
	private static final long serialVersionUID = 8920295183791233834L;
public ReportDTO() {
	super();
}
/**
 * Getter method for the _date variable.
 * @return Calendar
 * @see #_date
 */
public Calendar getDate() {
	return _date;
}
/**
 * Getter method for the _description variable.
 * @return String
 * @see #_description
 */
public String getDescription() {
	return _description;
}
/**
 * Getter method for the _reportItems variable.
 * @return Vector
 * @see #_reportItems
 */
public Vector getReportItems() {
	// Returns the live Vector, so adding or removing items changes this report.
	return _reportItems;
}
/**
 * Setter method for the _date variable.
 * @param newDate Calendar
 * @see #_date
 */
public void setDate(Calendar newDate) {
	_date = newDate;
}
/**
 * Setter method for the _description variable.
 * @param newDescription String
 * @see #_description
 */
public void setDescription(String newDescription) {
	_description = newDescription;
}
/**
 * Setter method for the _reportItems variable.
 * @param newReportItems Vector
 * @see #_reportItems
 */
public void setReportItems(Vector newReportItems) {
	_reportItems = newReportItems;
}
}
