/*
 * Loads one news row by id through an SDO JDBC mediator, copies the edited fields from a
 * NewsItemDTO onto it and passes the changed graph back to the mediator to write. modifyNews
 * drives the sequence: fetchNewsItem fills the parameter object and reads the graph, the fields
 * are set on the cached newsItem, and modifyNewsItem applies the changes. The mediator and
 * connection wrapper are created lazily and shared through instance fields, and both are cleared
 * in modifyNews's finally block so the next call opens a fresh connection.
 */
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

import org.apache.log4j.Logger;

public class SDOModifyNews {
	final String parameter = "newsId";
	private DataObject newsItem;
	protected DataObject newsParameters;

	protected JDBCMediator newsMediator;

	private ConnectionWrapper SDOConnectionWrapper;

	private static final String modifyNews_metadataFileName = "newsItem.xml";

	private static Logger logger =
		Logger.getLogger(SDOListNewsDAO.class);

	
		/**
		 * Returns an InputStream for a resource given a relative path.
		 * @param relPath - Relative path.
		 * @return Input stream.
		 */
		protected InputStream getResourceInputStream(String relPath)
			throws FileNotFoundException {
			logger.info("Entry: getResourceInputStream");
			// The path is resolved by the class loader from the classpath root, not relative to
			// this class's package.
			return getClass().getClassLoader().getResourceAsStream(relPath);
		}
		/**
		 * Returns the mediator for a single news item
		 * @return mediator
		 * @throws InvalidMetadataException
		 * @throws FileNotFoundException
		 * @throws IOException
		 * @throws MediatorException
		 */
		public JDBCMediator getNewsMediator()
			throws
				InvalidMetadataException,
				FileNotFoundException,
				IOException,
				MediatorException,
				ApplicationException, SQLException {
			logger.info("Entry: getNewsMediator");
			// A mediator is built only when none exists; it is created from the newsItem.xml
			// metadata and bound to the wrapper from getSDOConnectionWrapper, which opens a
			// connection if none is open.
			if (newsMediator == null) {
				logger.info("Creating new NewsMediator");
				InputStream metadata = getResourceInputStream(modifyNews_metadataFileName);
				newsMediator =
					JDBCMediatorFactoryImpl.soleInstance.createMediator(
						metadata,
						getSDOConnectionWrapper());
				metadata.close();
				logger.info("Created new NewsMediator");
			}
			return newsMediator;
		}
		/**
		 * Gets the SDOConnectionWrapper
		 * @return SDOConnectionWrapper
		 * @throws MediatorException
		 */
		protected ConnectionWrapper getSDOConnectionWrapper()
			throws MediatorException, ApplicationException, SQLException {
			logger.info("Entry: getSDOConnectionWrapper");
			if (SDOConnectionWrapper == null) {
				logger.info("getSDOConnectionWrapper getting new connection");
				DatabaseConnectionFactory factory =
					new DatabaseConnectionFactory();
				Connection con = factory.getConnection();
				// With auto-commit off, the statements the mediator runs stay in one transaction
				// on this connection until it is committed or rolled back.
				con.setAutoCommit(false);

				logger.info("getSDOConnectionWrapper new connection obtained");
				SDOConnectionWrapper =
					ConnectionWrapperFactoryImpl
						.soleInstance.createConnectionWrapper(con);
				logger.info("getSDOConnectionWrapper Wrapper obtained");
			}
			return SDOConnectionWrapper;
		}
		public DataObject getNewsItemParameters()
			throws
				InvalidMetadataException,
				FileNotFoundException,
				MediatorException,
				IOException,
				ApplicationException, SQLException {
			// This cached value is replaced by every fetchNewsItem call and is not cleared when
			// modifyNews resets the mediator, so it can hold the parameter object of an earlier
			// mediator.
			if (newsParameters == null) {
				newsParameters = getNewsMediator().getParameterDataObject();

			}
			return newsParameters;
		}
		
	private void fetchNewsItem(String newsId) 
	throws InvalidMetadataException,
	FileNotFoundException,
	MediatorException,
	IOException,
	ApplicationException,
	SQLException {
		// A fresh parameter object is taken on every fetch, and the requested id goes into its
		// newsId property before the graph is read.
		newsParameters = getNewsMediator().getParameterDataObject();
		newsParameters.set("newsId", newsId);
		
		DataObject graph = getNewsMediator().getGraph(newsParameters);
		// Only the first row of the root list is kept; if the id matches no row, get(0) throws an
		// IndexOutOfBoundsException, which none of modifyNews's catch blocks handles, so it
		// propagates unwrapped after the finally block has closed the connection.
		setNewsItem((DataObject)graph.getList(0).get(0));
		logger.info(getNewsItem().getString("NEWS_ITM_ID"));
		logger.info(getNewsItem().getString("NEWS_ITM_TITLE"));
		logger.info(getNewsItem().getString("NEWS_ITM_AUTHOR"));
		logger.info(getNewsItem().getString("NEWS_ITM_BODY"));
	}
	
	private void modifyNewsItem() 
	throws InvalidMetadataException,
	FileNotFoundException,
	MediatorException,
	IOException,
	ApplicationException,
	SQLException {
		// The root of the item's data graph is passed rather than the item itself, so the mediator
		// receives the whole graph the item was read in.
		getNewsMediator().applyChanges(getNewsItem().getDataGraph().getRootObject());
	}
	
	
	public DataObject getNewsItem() {
		return newsItem;
	
	}
	
	public void setNewsItem(DataObject newsItem) {
		this.newsItem = newsItem;
	}
	
	/**
	 * Fetches the stored row first, so only title, author, body and date change; the id only
	 * selects the row. Checked exceptions are printed and rethrown as an ApplicationException, and
	 * the connection is closed before returning.
	 */
	public void modifyNews(NewsItemDTO tempNewsItemDTO) throws ApplicationException {
		
		try {
			fetchNewsItem(tempNewsItemDTO.getId());
			DataObject news = getNewsItem();
			news.setString("NEWS_ITM_TITLE", tempNewsItemDTO.getTitle());
			news.setString("NEWS_ITM_AUTHOR", tempNewsItemDTO.getAuthor());
			news.setString("NEWS_ITM_BODY", tempNewsItemDTO.getBody());
			news.setDate("NEWS_ITM_DATE", tempNewsItemDTO.getDate());
			
			setNewsItem(news);
			modifyNewsItem();
		} catch (InvalidMetadataException e) {
			e.printStackTrace();	
			throw new ApplicationException("news.error.modifyNewsItem");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new ApplicationException("news.error.modifyNewsItem");
		} catch (MediatorException e) {
			e.printStackTrace();
			throw new ApplicationException("news.error.modifyNewsItem");
		} catch (IOException e) {
			e.printStackTrace();
			throw new ApplicationException("news.error.modifyNewsItem");
		} catch (ApplicationException e) {
			// An ApplicationException raised along the way is rethrown unchanged, so it keeps its
			// own message rather than news.error.modifyNewsItem.
			e.printStackTrace();
			throw e;
		} catch (SQLException e) {
			e.printStackTrace();
			throw new ApplicationException("news.error.modifyNewsItem");
		} finally {
			// the mediator works on this connection, so both are built again on the next call
			if (SDOConnectionWrapper != null) {
				try {
					// Whatever is still uncommitted on the connection is rolled back before it is
					// closed; a SQLException from either call is only logged, and both fields are
					// cleared regardless.
					SDOConnectionWrapper.getConnection().rollback();
					SDOConnectionWrapper.getConnection().close();
				} catch (SQLException e) {
					logger.error("modifyNews: " + e.getMessage());
				}
				SDOConnectionWrapper = null;
				newsMediator = null;
			}
		}
	}
}
