// Stand-in for IBM's SDO JDBC mediator: makes a mediator from its metadata file.
package com.ibm.ws.sdo.mediator.jdbc;

import com.ibm.websphere.sdo.mediator.JDBCMediator;
import com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapper;
import com.ibm.websphere.sdo.mediator.jdbc.exception.InvalidMetadataException;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class JDBCMediatorFactoryImpl {

	public static JDBCMediatorFactoryImpl soleInstance = new JDBCMediatorFactoryImpl();

	/**
	 * Reads the metadata (its form is described in TableMediator) and makes a mediator working on the
	 * wrapped connection.
	 */
	public JDBCMediator createMediator(InputStream metadata, ConnectionWrapper connection) throws InvalidMetadataException {
		if (metadata == null)
			throw new InvalidMetadataException("No mediator metadata was given", null);
		try (InputStream in = metadata) {
			Element table = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			return new TableMediator(table, connection.getConnection());
		} catch (Exception e) {
			throw new InvalidMetadataException("Mediator metadata cannot be read: " + e.getMessage(), e);
		}
	}
}
