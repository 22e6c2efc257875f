package com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.itso.sal404.SAL404News_itmKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/** This class extracts the persistent data from RawBeanData objects for 
  * objects of EJB type SAL404News_itmBean.
  */
public class SAL404News_itmBeanExtractor_1692f0c9 extends AbstractEJBExtractor
{

   /**
    * Constructor
    */
   public SAL404News_itmBeanExtractor_1692f0c9() 
   {
      // The extractor needs to know which columns contain primary key data
      int[] primaryKeyColumns = {1};
      // Same key and data positions that the binding's getExtractor sets; keep both in step.
      this.setPrimaryKeyColumns(primaryKeyColumns);
      // The extractor needs to know which columns contain the EJB's data
      int[] dataColumns = {1,2,3,4,5};
      
      this.setDataColumns(dataColumns);
   }

   /** (non-Javadoc) from AbstractEJBExtractor
    * @see AbstractEJBExtractor#extractData
    */
   public DataCacheEntry extractData(RawBeanData dataRow)
   throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
   {
      final int[] dataColumns = getDataColumns();

      // Create the CacheEntry instance.
      SAL404News_itmBeanCacheEntryImpl_1692f0c9 entry = (SAL404News_itmBeanCacheEntryImpl_1692f0c9) createDataCacheEntry();
      //
      // Set the fields of the CacheEntry instance.
      //
      entry.setDataForNEWS_ITM_ID(dataRow.getString(dataColumns[0]));
      // dataColumns[n] gives the row position of the nth field, so the setter order must follow
      // the data column list: ID, TITLE, DATE, AUTHOR, BODY.
      entry.setDataForNEWS_ITM_TITLE(dataRow.getString(dataColumns[1]));
      // The date is read with getDate to match the java.sql.Date field.
      entry.setDataForNEWS_ITM_DATE(dataRow.getDate(dataColumns[2]));
      entry.setDataForNEWS_ITM_AUTHOR(dataRow.getString(dataColumns[3]));
      entry.setDataForNEWS_ITM_BODY(dataRow.getString(dataColumns[4]));

      return entry;
   }

   /** (non-Javadoc) from AbstractEJBExtractor
    * @see AbstractEJBExtractor#extractPrimaryKey
    */
   public Object extractPrimaryKey(RawBeanData dataRow)
   throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError
   {
      // Only one key column, so only index 0 is read; the key's news_itm_id holds the same value
      // as the entry's ID.
      final int[] primaryKeyColumns = getPrimaryKeyColumns();

      // Create the primary key instance
      SAL404News_itmKey primaryKey = new SAL404News_itmKey();
      //
      // Set the fields of the primary key instance.
      //
      primaryKey.news_itm_id = dataRow.getString(primaryKeyColumns[0]);

      return primaryKey;
   }

   /** (non-Javadoc) from AbstractEJBExtractor
    * @see AbstractEJBExtractor#getHomeName
    */
   public String getHomeName()
   {
      // Matches the query scope and the first argument of every catalog entry in the binding.
      return "News_itm";
   }


   /** (non-Javadoc) from AbstractEJBExtractor
    * @see AbstractEJBExtractor#getChunkLength
    */
   public int getChunkLength()
   {
      // The number of columns in the RDBMS table for an EJB
      return 5;
   }

   /** (non-Javadoc) from AbstractEJBExtractor
    * @see AbstractEJBExtractor#createDataCacheEntry
    */
   public DataCacheEntry createDataCacheEntry()
   {
      // Use the cache entry class generated for this bean
      return new SAL404News_itmBeanCacheEntryImpl_1692f0c9();
   }

}
