package com.ibm.itso.sal404.news.dao;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.common.util.DatabaseConnectionFactory;
import com.ibm.itso.sal404.news.dto.NewsItemDTO;
import com.ibm.websphere.sdo.mediator.JDBCMediator;
import com.ibm.websphere.sdo.mediator.exception.MediatorException;
import com.ibm.websphere.sdo.mediator.jdbc.ConnectionWrapper;
import com.ibm.websphere.sdo.mediator.jdbc.exception.InvalidMetadataException;
import com.ibm.ws.sdo.mediator.jdbc.ConnectionWrapperFactoryImpl;
import com.ibm.ws.sdo.mediator.jdbc.JDBCMediatorFactoryImpl;

import commonj.sdo.DataObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Reads every news item through an SDO JDBC mediator built from the listNews.xml metadata and
 * copies each row into a NewsItemDTO.
 */
public class SDOListNewsDAO {
	protected DataObject listNewsParameters;

protected List listNews;

protected JDBCMediator listNewsMediator;

private ConnectionWrapper SDOConnectionWrapper;

private static final String listNews_metadataFileName = "listNews.xml";

private static Logger logger = Logger.getLogger(SDOListNewsDAO.class);


/**
 * Returns a Vector of NewsItemDTO. Any failure is logged and rethrown as an ApplicationException
 * carrying the "news.error.listFailed" message key, so callers only ever see that one exception
 * type. The connection opened for the list is closed before returning.
 */
public Vector listNewsItems() throws ApplicationException {
	Vector allNews = new Vector();
	try{
			allNews = buildNewsList();
			return allNews;
		}catch(Exception e){
			e.printStackTrace();
			logger.error(this.getClass().getName()+" listNewsItems: "+e.getMessage());
			ApplicationException ae= new ApplicationException();
			ae.setStrutsMessage("news.error.listFailed");
			throw ae;
		}finally{
			// the mediator works on this connection, so both are built again on the next call
			if (SDOConnectionWrapper != null) {
				try {
					SDOConnectionWrapper.getConnection().close();
				} catch (SQLException e) {
					logger.error(this.getClass().getName()+" listNewsItems: "+e.getMessage());
				}
				SDOConnectionWrapper = null;
				listNewsMediator = null;
			}
		}
}
/**
 * Returns an InputStream for a resource given a relative path.
 * @param relPath - Relative path.
 * @return Input stream.
 */
protected InputStream getResourceInputStream(String relPath) 
	throws FileNotFoundException {
    logger.info("Entry: getResourceInputStream");
    // getResourceAsStream returns null instead of throwing when the resource cannot be found.
    return getClass().getClassLoader().getResourceAsStream(relPath);
} 
/**
 * buildNewsList
 */
private Vector buildNewsList()
    throws InvalidMetadataException, FileNotFoundException, MediatorException,
    		IOException, ApplicationException {
    	logger.info("Entry: buildNewsList");
    	Vector theList = new Vector();
    	// Get the data graph from the mediator
  		DataObject graph = getListNewsMediator().getGraph();
    	// The root object is a List
    	listNews = graph.getList(0);
    	Iterator iter = listNews.iterator();
		while (iter.hasNext()) {
			// each element is a NEWS_ITM
			DataObject element = (DataObject) iter.next();
			// Create a new DTO and populate it
			NewsItemDTO item = new NewsItemDTO();
			// These property names must match the columns declared in the metadata file.
			item.setAuthor(element.getString("NEWS_ITM_AUTHOR"));
			item.setBody(element.getString("NEWS_ITM_BODY"));
			item.setDate(element.getDate("NEWS_ITM_DATE"));
			item.setTitle(element.getString("NEWS_ITM_TITLE"));
			item.setId(element.getString("NEWS_ITM_ID"));
			theList.addElement(item);
  		}
    	return theList;
}
/**
 * Gets the SDOConnectionWrapper
 * @return SDOConnectionWrapper
 * @throws MediatorException
 */
protected ConnectionWrapper getSDOConnectionWrapper() throws MediatorException, ApplicationException {
	logger.info("Entry: getSDOConnectionWrapper");
    // The connection and its wrapper are created when none is open, and listNewsItems closes
    // them.
    if (SDOConnectionWrapper == null) {
	logger.info("getSDOConnectionWrapper getting new connection");
	DatabaseConnectionFactory factory = new DatabaseConnectionFactory();
	Connection con = factory.getConnection();
	logger.info("getSDOConnectionWrapper new connection obtained");
	SDOConnectionWrapper = ConnectionWrapperFactoryImpl
		.soleInstance.createConnectionWrapper(con);
        logger.info("getSDOConnectionWrapper Wrapper obtained");
    }
    return SDOConnectionWrapper;
}
/**
 * Returns the mediator for Listing News
 * @return mediator
 * @throws InvalidMetadataException
 * @throws FileNotFoundException
 * @throws IOException
 * @throws MediatorException
 */
public JDBCMediator getListNewsMediator() 
	throws InvalidMetadataException, FileNotFoundException, IOException, MediatorException, ApplicationException {
    logger.info("Entry: getListNewsMediator");
    // Built lazily on first use, and again after listNewsItems has closed its connection.
    if (listNewsMediator == null) {
    	logger.info("Creating new ListNewsMediator");
		InputStream metadata = getResourceInputStream(listNews_metadataFileName);
		listNewsMediator =
	    JDBCMediatorFactoryImpl.soleInstance.createMediator(
		metadata,
	    getSDOConnectionWrapper());
		metadata.close();
		logger.info("Created new ListNewsMediator");
    }
    return listNewsMediator;
}
/**
 * Sets the listNewsMediator.
 * @param listNewsMediator The listNewsMediator to set
 */
public void setListNewsMediator(JDBCMediator listNewsMediator) {
	// Setting a mediator before the first getListNewsMediator call skips building one from
	// metadata and a connection.
	this.listNewsMediator = listNewsMediator;
}
}
