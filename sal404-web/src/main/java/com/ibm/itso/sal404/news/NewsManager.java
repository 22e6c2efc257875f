package com.ibm.itso.sal404.news;

import com.ibm.etools.service.locator.ServiceLocatorManager;
import com.ibm.itso.sal404.SAL404News_itmKey;
import com.ibm.itso.sal404.SAL404News_itmLocal;
import com.ibm.itso.sal404.SAL404News_itmLocalHome;
import com.ibm.itso.sal404.common.base.ManagerIf;
import com.ibm.itso.sal404.common.exception.ApplicationException;
import com.ibm.itso.sal404.common.util.AppProperties;
import com.ibm.itso.sal404.common.util.KeyGenerator;
import com.ibm.itso.sal404.news.dao.AddNewsItemDAO;
import com.ibm.itso.sal404.news.dao.DeleteNewsItemDAO;
import com.ibm.itso.sal404.news.dao.GetNewsItemDetailsDAO;
import com.ibm.itso.sal404.news.dao.GetNewsItemDetailsDAORow;
import com.ibm.itso.sal404.news.dao.ModifyNewsItemDetailsDAO;
import com.ibm.itso.sal404.news.dao.NewsItemDAO;
import com.ibm.itso.sal404.news.dao.NewsItemDAORow;
import com.ibm.itso.sal404.news.dao.SDOListNewsDAO;
import com.ibm.itso.sal404.news.dao.SDOModifyNews;
import com.ibm.itso.sal404.news.dto.NewsItemDTO;
import com.ibm.itso.sal404.news.dto.WSNewsItemDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

import org.apache.log4j.Logger;

/**
 * 
 * This class is called from Struts Action to add, modify, and delete news
 * items. The backend (JDBC, SDO or EJB) is chosen by the newsItemBackend
 * property. Service and SOAP calls run embedded logic from this manager class
 */
public class NewsManager implements ManagerIf {

	/**
	 * At most one backend flag is set. If the property matches none of them, all stay false and
	 * each operation falls through to its JDBC branch.
	 */
	private boolean useJDBC = false; // set when the backend is JDBC

	private boolean useSDO = false; // set when the backend is SDO

	private boolean useEJB = false; // set when the backend is EJB

	private static Logger logger = Logger.getLogger(NewsManager.class);

	/**
	 * SimpleDateFormat keeps state while parsing and formatting, so concurrent calls on one
	 * manager must not share this formatter. It is lenient by default, so "2004-13-01" parses as
	 * 2005-01-01.
	 */
	private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

	// definition of variables for the EJB reference
	private static final String STATIC_SAL404News_itmLocalHome_REF_NAME = "ejb/News_itm";
	/**
	 * Resolved once when the class loads. If the home interface is missing, class initialisation
	 * fails with NoClassDefFoundError and no NewsManager can be built.
	 */
	private static final Class STATIC_SAL404News_itmLocalHome_CLASS = SAL404News_itmLocalHome.class;

	/**
	 * choose the JDBC, SDO or EJB backend from the newsItemBackend property
	 */
	public NewsManager() {

		// The property must be present, since a null value throws NullPointerException at the
		// first equalsIgnoreCase.
		String backend = AppProperties.getInstance().getProperty(
				"newsItemBackend");

		logger.info("Backend is " + backend);
		// Matching ignores case, so "jdbc" or "Sdo" also select a backend.
		if (backend.equalsIgnoreCase("JDBC"))
		{
			useJDBC = true;
		}
		if (backend.equalsIgnoreCase("SDO"))
		{
			useSDO = true;
		}
		if (backend.equalsIgnoreCase("EJB"))
		{
			useEJB = true;
		}
		
	}

	/**
	 * list available news entries
	 * @return Vector of NewsItemDTO news entries
	 * @throws ApplicationException
	 */
	public Vector viewNewsItem() throws ApplicationException {
		logger.info("ENTRY: viewNewsItem");
		Vector vectorOfNewsItem = new Vector();
		// Only SDO has its own list path. The EJB backend also lists through JDBC.
		if (useSDO){
			vectorOfNewsItem = listNewsItemsSDO();
		}
		else {
			vectorOfNewsItem = listNewsItemsJDBC();
		}
		return vectorOfNewsItem;
	}

	/**
	 * use access class to get the list of news entries
	 * @return
	 * @throws ApplicationException
	 */
	private Vector listNewsItemsSDO() throws ApplicationException {
		logger.info("Entry: listNewsItemsSDO");
		Vector vectorOfNewsItem = new Vector();

		SDOListNewsDAO newsItemDAO = new SDOListNewsDAO();

		vectorOfNewsItem = newsItemDAO.listNewsItems();
		logger.info("Exit: listNewsItemsSDO");
		return vectorOfNewsItem;
	}

	/**
	 * read all news entries through the JDBC data access bean
	 * @return
	 * @throws ApplicationException
	 */
	private Vector listNewsItemsJDBC() throws ApplicationException {
		Vector vectorOfNewsItem = new Vector();
		try {
			NewsItemDAO newsItemDAO = new NewsItemDAO();
			newsItemDAO.execute();
			// rows of news items
			NewsItemDAORow[] getNewsItemDAORow = newsItemDAO.getRows();
			NewsItemDTO newsItemDTO = null;

			for (int i = 0; i < getNewsItemDAORow.length; i++) {
				newsItemDTO = new NewsItemDTO();
				String newsId = (String) getNewsItemDAORow[i].getNEWS_ITM_NEWS_ITM_ID();
				newsItemDTO.setId(newsId);
				String newsTitle = (String) getNewsItemDAORow[i].getNEWS_ITM_NEWS_ITM_TITLE();
				newsItemDTO.setTitle(newsTitle);
				Date newsDate = (Date) getNewsItemDAORow[i].getNEWS_ITM_NEWS_ITM_DATE();
				newsItemDTO.setDate(newsDate);
				String newsAuthor = (String) getNewsItemDAORow[i].getNEWS_ITM_NEWS_ITM_AUTHOR();
				newsItemDTO.setAuthor(newsAuthor);
				String newsBody = (String) getNewsItemDAORow[i].getNEWS_ITM_NEWS_ITM_BODY();
				newsItemDTO.setBody(newsBody);
				vectorOfNewsItem.add(newsItemDTO);
			}
		} catch (Exception exc) {
			logger.info("DBerror: "+exc.getMessage());
			
			ApplicationException ae= new ApplicationException();
			ae.setStrutsMessage("error.news.search");
			throw ae;
		} finally {				
			logger.info("EXIT:  viewNewsItem");				
		}
		
		return vectorOfNewsItem;

	}

	/** 
	 * read the details of one news entry; missing text fields become ""
	 * @param newsId
	 * @return
	 * @throws ApplicationException
	 */
	public NewsItemDTO viewNewsItemDetails(String newsId) throws ApplicationException {
		logger.info("ENTRY: viewNewsItemDetails");
		NewsItemDTO newsItemDTO = new NewsItemDTO();

		try {
			// query NEWS_ITM_NEWS_ITM_BODY,
			// NEWS_ITM_NEWS_ITM_AUTHOR, NEWS_ITM_NEWS_ITM_DATE,
			// NEWS_ITM_NEWS_ITM_TITLE of the news item
			GetNewsItemDetailsDAO getNewsItemDetailsDAO = new GetNewsItemDetailsDAO();
			getNewsItemDetailsDAO.execute(newsId);
			// An id with no row makes getRows() empty, and the index error is caught below and
			// reported as "news.error.fetchNewsItem".
			GetNewsItemDetailsDAORow getNewsItemDetailsDAORow = getNewsItemDetailsDAO
					.getRows()[0];

			// The id comes from the argument, not from the row.
			newsItemDTO.setId(newsId);
			
			// Null text columns become "" so callers can use them without null checks. The date is
			// copied as stored and may still be null.
			if (getNewsItemDetailsDAORow.getNEWS_ITM_NEWS_ITM_TITLE() != null) {
				newsItemDTO.setTitle((String) getNewsItemDetailsDAORow.getNEWS_ITM_NEWS_ITM_TITLE());
			} else {
				newsItemDTO.setTitle("");
			}
			
			newsItemDTO.setDate((Date) getNewsItemDetailsDAORow.getNEWS_ITM_NEWS_ITM_DATE());
			logger.debug(newsItemDTO.getDate());
			
			if (getNewsItemDetailsDAORow.getNEWS_ITM_NEWS_ITM_AUTHOR() != null) {
				newsItemDTO.setAuthor((String) getNewsItemDetailsDAORow.getNEWS_ITM_NEWS_ITM_AUTHOR());
			} else {
				newsItemDTO.setAuthor("");
			}
			
			if (getNewsItemDetailsDAORow.getNEWS_ITM_NEWS_ITM_BODY() != null) {
				newsItemDTO.setBody((String) getNewsItemDetailsDAORow.getNEWS_ITM_NEWS_ITM_BODY());
			} else {
				newsItemDTO.setBody("");
			}
		} catch (Exception exc) {
			logger.error("DBerror "+exc.getMessage());
			
			ApplicationException ae= new ApplicationException();
			ae.setStrutsMessage("news.error.fetchNewsItem");
			throw ae;
		} finally {		
			logger.info("EXIT:  viewPropertyDetails");
		}
		
		return newsItemDTO;
	}

	
	/**
	 * convert a web service news item, parsing its yyyy-MM-dd date string
	 * @param WSNews
	 * @return
	 * @throws ApplicationException
	 */
	public NewsItemDTO convertWSNewsToNewsItemDTO(WSNewsItemDTO WSNews)
			throws ApplicationException {
		// The date string must be yyyy-MM-dd. Only ParseException is turned into an
		// ApplicationException, and other runtime exceptions propagate.
		logger.info("ENTRY: convertWSNewsToNewsItemDTO");
		NewsItemDTO news = new NewsItemDTO();
		news.setAuthor(WSNews.getAuthor());
		news.setBody(WSNews.getBody());
		news.setTitle(WSNews.getTitle());
		news.setDelete(WSNews.isDelete());
		news.setId(WSNews.getId());

		try {
			// Trailing text after a valid date is ignored, so "2004-03-15abc" parses as
			// 2004-03-15.
			news.setDate(formatter.parse(WSNews.getDateString()));
		} catch (ParseException e) {
			logger.info("Parse eception on Date string  "+ WSNews.getDateString());
			logger.info("Exception is"+ e.getMessage());
			
			ApplicationException ae= new ApplicationException();
			ae.setStrutsMessage("error.news.search");
			throw ae;
		} finally{
			logger.info("EXIT: convertWSNewsToNewsItemDTO");	
		}
		logger.info("EXIT: convertWSNewsToNewsItemDTO");
		return news;
	}

	
	/**
	 * convert a news item for the web service, formatting its date as yyyy-MM-dd
	 * @param news
	 * @return
	 */
	public WSNewsItemDTO convertNewsItemDTOToWSNews(NewsItemDTO news) {
		WSNewsItemDTO WSNews = new WSNewsItemDTO();
		WSNews.setAuthor(news.getAuthor());
		WSNews.setBody(news.getBody());
		WSNews.setTitle(news.getTitle());
		WSNews.setId(news.getId());
		WSNews.setDelete(news.isDelete());

		// The date must be non-null. Any time of day is dropped, so 2004-03-15 17:30 becomes
		// "2004-03-15".
		WSNews.setDateString(formatter.format(news.getDate()));
		return WSNews;
	}
	
	
	/**
	 * list available news entries as web service news items
	 * @return
	 * @throws ApplicationException
	 */
	public Vector viewWSNewsItem() throws ApplicationException {
		logger.info("ENTRY: viewWSNewsItem");
		// Errors from the list propagate unchanged, and the result keeps the list order.
		Vector vectorOfNewsItem = viewNewsItem();

		Vector vectorOfWSNewsItem = new Vector();

		Iterator iter = vectorOfNewsItem.iterator();

		while (iter.hasNext()) {
			NewsItemDTO element = (NewsItemDTO) iter.next();

			WSNewsItemDTO WSNews = convertNewsItemDTOToWSNews(element);
			
			
			vectorOfWSNewsItem.addElement(WSNews);
		}

		logger.info("EXIT:  viewWSNewsItem");
		return vectorOfWSNewsItem;
	}

	
	
	/**
	 * add a news entry through EJB or JDBC
	 * @param tempNewsItemDTO
	 * @throws ApplicationException
	 */
	public void addNewsItem(NewsItemDTO tempNewsItemDTO)
			throws ApplicationException {
		logger.info("ENTRY: addNewsItem");

		// Only EJB has its own add path. With the SDO backend, adds go through JDBC.
		if (useEJB) {
			addNewsItemEJB(tempNewsItemDTO);
		} else {
			addNewsItemJDBC(tempNewsItemDTO);
		}
		
		logger.info("EXIT:  addNewsItem");
	}

	
	/**
	 * Dispatches to SDO, then EJB, and otherwise to JDBC, so each backend has its own update
	 * path.
	 */
	public void modifyNewsItem(NewsItemDTO tempNewsItemDTO)
			throws ApplicationException {
		logger.info("ENTRY: modifyNewsItem");

		if (useSDO) {
			modifyNewsItemSDO(tempNewsItemDTO);
		}
		else if (useEJB) {
			modifyNewsItemEJB(tempNewsItemDTO);
		} else {
			modifyNewsItemJDBC(tempNewsItemDTO);
		}
	}

	/**
	 * update a news entry through its entity bean
	 * @param tempNewsItemDTO
	 */
	private void modifyNewsItemEJB(NewsItemDTO tempNewsItemDTO) throws ApplicationException {

		logger.info("ENTRY: modifyNewsItemEJB");
		// instantiate the EJB specific key
		SAL404News_itmKey primaryKey = new SAL404News_itmKey(tempNewsItemDTO
				.getId());

		// use the EJB specific key to find the EJB components
		SAL404News_itmLocal aSAL404News_itmLocal = find_SAL404News_itmLocalHome_findByPrimaryKey(primaryKey);
		if (aSAL404News_itmLocal == null) {
			ApplicationException ae= new ApplicationException();
			ae.setStrutsMessage("news.error.modifyNewsItem");
			throw ae;
		}

		// load the DTO attributes into the EJB bean attributes
		aSAL404News_itmLocal.setNews_itm_author(tempNewsItemDTO.getAuthor());
		aSAL404News_itmLocal.setNews_itm_body(tempNewsItemDTO.getBody());
		// Converts to java.sql.Date with the same millisecond value. The DTO date must be
		// non-null.
		java.sql.Date sqlDate = new java.sql.Date(tempNewsItemDTO.getDate()
				.getTime());
		aSAL404News_itmLocal.setNews_itm_date(sqlDate);
		aSAL404News_itmLocal.setNews_itm_title(tempNewsItemDTO.getTitle());
		logger.info("EXIT: modifyNewsItemEJB");
	}

	/**
	 * update a news entry through SDO
	 * @param tempNewsItemDTO
	 */
	private void modifyNewsItemSDO(NewsItemDTO tempNewsItemDTO) throws ApplicationException {

		logger.info("ENTRY: modifyNewsItemSDO");
		
		// use the SDO access class
		SDOModifyNews dao = new SDOModifyNews();
		dao.modifyNews(tempNewsItemDTO);
		
	}
	
	
	/**
	 * delete a news entry through EJB or JDBC
	 * @param newsItemId
	 * @throws ApplicationException
	 */
	public void deleteNewsItem(String newsItemId) throws ApplicationException {
		logger.info("ENTRY: deleteNewsItem");
		// Only EJB has its own delete path. With the SDO backend, deletes go through JDBC.
		if (useEJB) {
			deleteNewsItemEJB(newsItemId);
		} else {
			deleteNewsItemJDBC(newsItemId);
		}		
		logger.info("EXIT:  deleteNewsItem");
	}

	/** 
	 * remove the entity bean of a news entry
	 * @param newsItemId
	 * @throws ApplicationException 
	 */
	private void deleteNewsItemEJB(String newsItemId) throws ApplicationException {
		logger.info("ENTRY: deleteNewsItemEJB");
		// instantiate the EJB specific key
		SAL404News_itmKey primaryKey = new SAL404News_itmKey(newsItemId);

		// use the EJB specific key to find the EJB components
		SAL404News_itmLocal aSAL404News_itmLocal = find_SAL404News_itmLocalHome_findByPrimaryKey(primaryKey);
		
		// The finder returns null for an unknown id, so remove() then fails inside this try and is
		// also reported as "error.news.delete".
		try {
			aSAL404News_itmLocal.remove();
		}
		catch (Exception e) {
			logger.info("removeError: "+e.getMessage());	
			
			ApplicationException ae= new ApplicationException();
			ae.setStrutsMessage("error.news.delete");
			throw ae;
		} finally {
			logger.info("EXIT: deleteNewsItemEJB");	
		}
		
	}
	
	
	
	/**
	 * details of one news entry as a web service news item
	 * @param newsId
	 * @return
	 * @throws ApplicationException
	 */
	public WSNewsItemDTO viewWSNewsItemDetails(String newsId) throws ApplicationException {
		logger.info("ENTRY: viewWSNewsItemDetails");
		// A stored null date reaches the conversion below and throws there instead of being mapped
		// to a message key.
		NewsItemDTO news = viewNewsItemDetails(newsId);

		WSNewsItemDTO WSNews = convertNewsItemDTOToWSNews(news);

		logger.info("EXIT:  viewWSPropertyDetails");
		return WSNews;
	}

	/**
	 * add a news entry received from the web service
	 * @param tempWSNewsItemDTO
	 * @throws ApplicationException
	 */
	public void addWSNewsItem(WSNewsItemDTO tempWSNewsItemDTO)
			throws ApplicationException {
		logger.info("ENTRY: addWSNewsItem");
		// Conversion runs first, so a bad date string stops the call before anything is inserted.
		NewsItemDTO news = convertWSNewsToNewsItemDTO(tempWSNewsItemDTO);
		addNewsItem(news);
		logger.info("EXIT:  addWSNewsItem");
	}

	
	/**
	 * update a news entry through the JDBC data access bean
	 * 
	 * @param tempNewsItemDTO
	 */
	private void modifyNewsItemJDBC(NewsItemDTO tempNewsItemDTO) throws ApplicationException {
		logger.info("ENTRY: modifyNewsItemJDBC");
		NewsItemDTO newsItemDTO = new NewsItemDTO();
		try {
			newsItemDTO = tempNewsItemDTO;
			String title = newsItemDTO.getTitle();
			Date date = newsItemDTO.getDate();
			String author = newsItemDTO.getAuthor();
			String body = newsItemDTO.getBody();
			String id = newsItemDTO.getId();
			logger.debug(date);
		    ModifyNewsItemDetailsDAO modifyNewsItemDetailsDAO = new ModifyNewsItemDetailsDAO();
			// Arguments go in the order title, date, author, body, id, which differs from the
			// insert order below.
			modifyNewsItemDetailsDAO.execute(title,date,author, body,id);
		} catch (Exception exc) {
			logger.info("DBerror: "+exc.getMessage());
			
			ApplicationException ae= new ApplicationException();
			ae.setStrutsMessage("news.error.modifyNewsItem");
			throw ae;
		} finally {	
			logger.info("EXIT:  modifyNewsItemJDBC");
		}
	}

	
	/**
	 * create a news entity bean under a generated key
	 * @param tempNewsItemDTO
	 * @throws ApplicationException
	 */
	public void addNewsItemEJB(NewsItemDTO tempNewsItemDTO)
			throws ApplicationException {		
		logger.info("ENTRY: addEJBNewsItem");
		// Have to generate the key for this newsItem
		KeyGenerator keyGenerator = new KeyGenerator();

		// Create the EJB Object using the new ID
		SAL404News_itmLocal ejbNewsItem = createSAL404News_itmLocal(keyGenerator
				.getKeyString());
		if (ejbNewsItem == null) {
			ApplicationException ae= new ApplicationException();
			ae.setStrutsMessage("news.error.addNewsItem");
			throw ae;
		}

		// load the DTO attributes into the EJB bean attributes
		ejbNewsItem.setNews_itm_author(tempNewsItemDTO.getAuthor());
		ejbNewsItem.setNews_itm_body(tempNewsItemDTO.getBody());
		// The DTO date must be non-null.
		java.sql.Date sqlDate = new java.sql.Date(tempNewsItemDTO.getDate()
				.getTime());
		ejbNewsItem.setNews_itm_date(sqlDate);
		ejbNewsItem.setNews_itm_title(tempNewsItemDTO.getTitle());
		logger.info("EXIT:  addEJBNewsItem");
	}

	/**
	 * insert a news entry through the JDBC data access bean
	 * @param tempNewsItemDTO
	 * @throws ApplicationException
	 */
	public void addNewsItemJDBC(NewsItemDTO tempNewsItemDTO)
			throws ApplicationException {		
		logger.info("ENTRY: addNewsItemJDBC");
		NewsItemDTO newsItemDTO = new NewsItemDTO();
		try {
			newsItemDTO = tempNewsItemDTO;
			Integer id = new Integer(1);
			String title = newsItemDTO.getTitle();
			Date date = newsItemDTO.getDate();
			String author = newsItemDTO.getAuthor();
			String body = newsItemDTO.getBody();
			
			AddNewsItemDAO addNewsItemDAO = new AddNewsItemDAO();
			// Arguments go in the order id, title, date, author, body.
			addNewsItemDAO.execute(id, title, date, author, body);
		} catch (Exception exc) {
			logger.info("DBerror "+exc.getMessage());
			logger.error("addNewsItem: "+exc.getMessage());
			
			ApplicationException ae= new ApplicationException();
			ae.setStrutsMessage("news.error.addNewsItem");
			throw ae;
		} finally {
			logger.info("EXIT:  addNewsItemJDBC");
		}

	}

	
	/**
	 * The local home is looked up on every call. Returns null both when no home is found and when
	 * the finder fails, after printing the stack trace, so callers must expect null.
	 */
	protected SAL404News_itmLocal find_SAL404News_itmLocalHome_findByPrimaryKey (SAL404News_itmKey primaryKey) {
		SAL404News_itmLocalHome aSAL404News_itmLocalHome = (SAL404News_itmLocalHome)ServiceLocatorManager.getLocalHome(STATIC_SAL404News_itmLocalHome_REF_NAME, STATIC_SAL404News_itmLocalHome_CLASS);
		try {
			if (aSAL404News_itmLocalHome != null) {
				return aSAL404News_itmLocalHome.findByPrimaryKey(primaryKey);
			}
		} catch ( FinderException fe ) {
			fe.printStackTrace();
		}
		return null;
	}
	

	/**
	 * Returns null when no home is found or creation fails, after printing the stack trace, so
	 * callers must expect null.
	 */
	protected SAL404News_itmLocal createSAL404News_itmLocal (String news_itm_id) {
		SAL404News_itmLocalHome aSAL404News_itmLocalHome = (SAL404News_itmLocalHome)ServiceLocatorManager.getLocalHome(STATIC_SAL404News_itmLocalHome_REF_NAME, STATIC_SAL404News_itmLocalHome_CLASS);
		try {
			if (aSAL404News_itmLocalHome != null) {
				return aSAL404News_itmLocalHome.create(news_itm_id);
		}
		} catch ( CreateException ce ) {
			ce.printStackTrace();
		}
		return null;		
	}
		
	
	/**
	 * delete a news entry through the JDBC data access bean
	 * @param newsItemId
	 * @throws ApplicationException 
	 */
	public void deleteNewsItemJDBC(String newsItemId)  throws ApplicationException  {
		logger.info("ENTRY: deleteNewsItemJDBC");
		try {
				DeleteNewsItemDAO deleteNewsItemDAO = new DeleteNewsItemDAO();
				deleteNewsItemDAO.execute(newsItemId);
			
		} catch (Exception exc) {
			logger.info("DBerror: "+exc.getMessage());
			
			ApplicationException ae= new ApplicationException();
			ae.setStrutsMessage("error.news.delete");
			throw ae;
			
		} finally {
			logger.info("EXIT:  deleteNewsItemJDBC");	
		}
		
	}
	
}
