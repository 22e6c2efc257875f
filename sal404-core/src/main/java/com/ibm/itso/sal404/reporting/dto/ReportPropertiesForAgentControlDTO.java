package com.ibm.itso.sal404.reporting.dto;

import com.ibm.itso.sal404.common.base.DataTransferObjectIf;

/**
 * Holds one agent id. It stays 0 until setAgentId is called, and any int is accepted.
 */
public class ReportPropertiesForAgentControlDTO implements DataTransferObjectIf {
	private int _agentId;
	private static final long serialVersionUID = -9177774776579144110L;
public ReportPropertiesForAgentControlDTO() {
	super();
}
/**
 * Getter method for the agentId property (int).
 * @return int
 * @see #setAgentId
 */
public int getAgentId() {
	return _agentId;
}
/**
 * Setter method for the agentId property (int).
 * @param newId int
 * @see #getAgentId
 */
public void setAgentId(int newId) {
	_agentId = newId;
}
}
