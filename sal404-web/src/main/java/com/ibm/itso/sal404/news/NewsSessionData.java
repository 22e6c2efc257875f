package com.ibm.itso.sal404.news;

import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.news.dto.NewsItemDTO;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 
 * This class works with NewsManager. It holds the news list and the current
 * news item; changes go through NewsManager and clear the cached list so it
 * is reloaded on the next read.
 */
public class NewsSessionData {
	private static Logger logger = Logger.getLogger(NewsSessionData.class);
	/**
	 * Each session builds its own manager, so the backend property is read once per session.
	 */
	private NewsManager newsManager = new NewsManager();

	/**
	 * A null list means "not loaded". getNewsList reloads it on the next read.
	 */
	private Vector newsList = null;

	private NewsItemDTO current = null;

	/**
	 * News session data constructor
	 */
	public NewsSessionData() {
		super();
	}

	/**
	 * get the current entry
	 * @return NewsItemDTO
	 */
	public NewsItemDTO getCurrent() {
		return current;
	}

	/**
	 * set the current entry
	 * @param current
	 */
	public void setCurrent(NewsItemDTO current) {
		this.current = current;
	}

	/**
	 * set the current entry based on id
	 * @param id
	 * @throws ApplicationException
	 */
	public void setCurrent(String id) throws ApplicationException {

		NewsItemDTO newsItem = null;

		// If no id matches, current becomes null. An entry with a null id throws
		// NullPointerException.
		for (int i = 0; i < getNewsList().size(); i++) {
			newsItem = (NewsItemDTO) getNewsList().elementAt(i);
			if (newsItem.getId().equals(id)) {
				break;
			}
			newsItem = null;
		}
		this.current = newsItem;

	}

	/**
	 * get list of news entries
	 * @return news list
	 * @throws ApplicationException
	 */
	public Vector getNewsList() throws ApplicationException {

		logger.debug("ENTRY: getNewsList");
		logger.debug("Load the changes for robin now please");
		// Reloads only after a reset or after a create, update or delete.
		if (newsList == null) {
			setNewsList(getNewsManager().viewNewsItem());
		}
		return newsList;
	}

	/**
	 * set the news list
	 * @param newsList
	 */
	private void setNewsList(Vector newsList) {
		this.newsList = newsList;
	}

	/**
	 * get the news manager
	 * @return newsManager - news manager object
	 */
	private NewsManager getNewsManager() {
		return newsManager;
	}

	/**
	 * set the news manager
	 * @param newsManager
	 */
	private void setNewsManager(NewsManager newsManager) {
		this.newsManager = newsManager;
	}

	/**
	 * delete a news entry
	 * @throws ApplicationException
	 */
	public void delete() throws ApplicationException {
		// current must be set. If the manager throws, the cached list is kept because the reset
		// below is skipped.
		getNewsManager().deleteNewsItem(getCurrent().getId());
		setNewsList(null);
	}

	/**
	 * create a news entry
	 * @param newsItem
	 * @throws ApplicationException
	 */
	public void create(NewsItemDTO newsItem) throws ApplicationException {

		// The list is dropped only after the add succeeds.
		getNewsManager().addNewsItem(newsItem);
		setNewsList(null);
	}

	/**
	 * update the news entry
	 * @param newsItem
	 * @throws ApplicationException
	 */
	public void update(NewsItemDTO newsItem) throws ApplicationException {
		getNewsManager().modifyNewsItem(newsItem);
		setNewsList(null); 		// drop the news list and then when a view is called then 
				// getNewsList repopulates it with the latest data
	}

	/**
	 * refresh the newsList
	 */
	public void resetNewsList() {
		newsList = null;
	}

}
