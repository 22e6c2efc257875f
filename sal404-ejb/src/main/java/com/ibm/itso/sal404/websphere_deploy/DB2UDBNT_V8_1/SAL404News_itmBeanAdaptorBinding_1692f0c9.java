/*
 * Binds the News_itm entity bean to a DB2 table for the persistence layer. It hands out a row
 * extractor, an injector, an adapter, query catalog metadata, eight data access specs and a
 * property map. The extractor reads result columns 1 to 5 in the same order as the SELECT in the
 * catalog view: id, title, date, author, body. The find specs each wrap a fresh extractor from
 * getExtractor. The other specs carry only a function name within the named function set.
 */
package com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/** This class provides EJB adaptor bindings for the DB2UDBNT_V8_1 JDBC RDBMS.
  */
public class SAL404News_itmBeanAdaptorBinding_1692f0c9 implements EJBAdapterBinding {
   
   /*
    * Properties HashMap.
    */
   private HashMap properties = new HashMap();
      
   /**
    * Constructor.
    */
   public SAL404News_itmBeanAdaptorBinding_1692f0c9() {
      // Set once, when the object is built, in the same map that getProperties later adds to and
      // returns.
      properties.put("VERSION", "6.0.1.1");
   }
   
   /**
    * Get the EJB extractor for the DB2UDBNT_V8_1 JDBC RDBMS.
    */
   public EJBExtractor getExtractor() {
      // Use the EJB- and TypeMap-dependent extractor class
      AbstractEJBExtractor extractor = new SAL404News_itmBeanExtractor_1692f0c9();
      // The extractor needs to know which columns contain primary key data
      int[] primaryKeyColumns = {1};
      // Column numbers are 1-based positions in the result row. Position 1 is NEWS_ITM_ID, the
      // only key column in the table definition in getMetadata.
      extractor.setPrimaryKeyColumns(primaryKeyColumns);
      // The extractor needs to know which columns contain the EJB's data
      int[] dataColumns;
      // Positions 1 to 5 follow the SELECT order in the catalog view. The extractor reads
      // dataColumns[2], which is position 3, with getDate, and that position is NEWS_ITM_DATE.
      dataColumns = new int[] {1,2,3,4,5} ;
      
      // The extractor's own constructor sets these same arrays. If a column is added, both places
      // and getChunkLength must be changed together.
      extractor.setDataColumns(dataColumns);
      return extractor;
   }
   
   /**
    * Get the EJB injector for the DB2UDBNT_V8_1 JDBC RDBMS.
    */
   public EJBInjector getInjector() {
      // A new injector is built on every call, so callers share no injector state.
      return new SAL404News_itmBeanInjectorImpl_1692f0c9();
   } 

   /**
    * Get the EJB adapter for the DB2UDBNT_V8_1 JDBC RDBMS.
    */
   public EJBToRAAdapter getAdapter() {
      // The adapter comes from the platform factory; this binding adds nothing to it.
      return WSRelationalRAAdapter.createAdapter();
   }

   /**
    * Get the Meta data
    */
   public Object[] getMetadata() {
      // The array length must match the five entries filled in below. A sixth entry would need a
      // bigger array.
      OSQLExternalCatalogEntry[] objs = new OSQLExternalCatalogEntry[5];
      // This alias links the bean's home name to the physical table and to the table type declared
      // next, by the name that type is given in qualified form.
      objs[0] = new OSQLExternalCatalogRDBAlias("News_itm", "News_itm1_Alias", "DB2NT", "DB2ADMIN.NEWS_ITM", "News_itm_News_itm1_Table", 8, 0, 1);
                    // This is the table layout: five columns, with NEWS_ITM_ID alone in the key
                    // array. Their order must stay in step with the view's SELECT and the
                    // extractor's column positions.
                    objs[1] = new OSQLExternalCatalogType("News_itm", "News_itm1_Table", null, new OSQLExternalColumnDef[]{
new OSQLExternalColumnDef("NEWS_ITM_ID", new String() , 0, new String() , 0, true, 25, 36, 500, true, 0, -1, 0, false),   
new OSQLExternalColumnDef("NEWS_ITM_TITLE", new String() , 0, new String() , 0, true, 25, 100, 500, false, 0, -1, 0, false),   
new OSQLExternalColumnDef("NEWS_ITM_DATE", new String() , 0, new String() , 0, true, 37, 0, 500, false, 0, -1, 0, false),   
new OSQLExternalColumnDef("NEWS_ITM_AUTHOR", new String() , 0, new String() , 0, true, 25, 100, 500, false, 0, -1, 0, false),   
new OSQLExternalColumnDef("NEWS_ITM_BODY", new String() , 0, new String() , 0, true, 29, 32700, 500, false, 0, -1, 0, false),
},new String[] {"NEWS_ITM_ID"});
                    // This is the bean-side type, tied to the bean class by name. Its lowercase
                    // fields mirror the table columns one for one and use the lowercase id as key.
                    objs[2] = new OSQLExternalCatalogType("News_itm", "News_itm_BO", "com.ibm.itso.sal404.SAL404News_itmBean", new OSQLExternalColumnDef[]{
new OSQLExternalColumnDef("news_itm_id", new String() , 0, new String() , 0, true, 25, 0, 500, false, 0, -1, 0, false),   
new OSQLExternalColumnDef("news_itm_title", new String() , 0, new String() , 0, true, 25, 0, 500, false, 0, -1, 0, false),   
new OSQLExternalColumnDef("news_itm_date", new String() , 0, new String() , 0, true, 37, 0, 500, false, 0, -1, 0, false),   
new OSQLExternalColumnDef("news_itm_author", new String() , 0, new String() , 0, true, 25, 0, 500, false, 0, -1, 0, false),   
new OSQLExternalColumnDef("news_itm_body", new String() , 0, new String() , 0, true, 25, 0, 500, false, 0, -1, 0, false),
},new String[] {"news_itm_id"});
                    // The view maps the bean type onto the alias. Its SELECT lists the columns in
                    // the exact order that dataColumns {1,2,3,4,5} relies on.
                    objs[3] = new OSQLExternalCatalogView("News_itm", "News_itm_News_itm_BO", "News_itm_News_itm1_Alias", 
                    		(String[])null, (String[])null,  "select t1.NEWS_ITM_ID,t1.NEWS_ITM_TITLE,t1.NEWS_ITM_DATE,t1.NEWS_ITM_AUTHOR,t1.NEWS_ITM_BODY from _this t1", null, (String[])null, 0,null);
         objs[4] = new OSQLExternalSysApplOptions(14, false);
      return objs;
   }

   /**
    * Get the collection of data access specification objects required 
    * by the EJB container to load/store EJB beans.
    */
   public Collection createDataAccessSpecs() throws ResourceException {
      // The capacity of 8 matches the eight specs added below.
      Collection result = new ArrayList(8);
      
      // Each spec gets its own new interaction spec. That way the function name set for one spec
      // is not overwritten when the next one is set up.
      EJBDataAccessSpec daSpec = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl iSpec = new WSInteractionSpecImpl();
      // The function set is named by a string. If that class is renamed or moved, all eight of
      // these strings go stale.
      iSpec.setFunctionSetName("com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1.SAL404News_itmBeanFunctionSet_1692f0c9");
      iSpec.setFunctionName("Create");
      daSpec.setInteractionSpec(iSpec);
      daSpec.setSpecName("Create");
      daSpec.setInputRecordName("Create");
      // Create, Remove and the plain Store spec are non-optimistic and carry no extractor, because
      // they return no rows to read.
      daSpec.setOptimistic(false);
      daSpec.setType(1);      
      
      daSpec.setQueryScope(new String[]{"News_itm"});
      
      result.add(daSpec);
      daSpec = DataAccessSpecFactory.getDataAccessSpec();
      iSpec = new WSInteractionSpecImpl();
      iSpec.setFunctionSetName("com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1.SAL404News_itmBeanFunctionSet_1692f0c9");
      iSpec.setFunctionName("Remove");
      daSpec.setInteractionSpec(iSpec);
      daSpec.setSpecName("Remove");
      daSpec.setInputRecordName("Remove");
      daSpec.setOptimistic(false);
      daSpec.setType(3);      
      
      daSpec.setQueryScope(new String[]{"News_itm"});
      
      result.add(daSpec);
      daSpec = DataAccessSpecFactory.getDataAccessSpec();
      iSpec = new WSInteractionSpecImpl();
      iSpec.setFunctionSetName("com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1.SAL404News_itmBeanFunctionSet_1692f0c9");
      iSpec.setFunctionName("Store");
      daSpec.setInteractionSpec(iSpec);
      daSpec.setSpecName("Store");
      daSpec.setInputRecordName("Store");
      daSpec.setOptimistic(false);
      daSpec.setType(2);      
      
      daSpec.setQueryScope(new String[]{"News_itm"});
      
      result.add(daSpec);
      daSpec = DataAccessSpecFactory.getDataAccessSpec();
      iSpec = new WSInteractionSpecImpl();
      iSpec.setFunctionSetName("com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1.SAL404News_itmBeanFunctionSet_1692f0c9");
      // This spec has the same spec name and input record as the previous Store spec. Only the
      // function name and the optimistic flag differ, so the two are told apart by that flag.
      iSpec.setFunctionName("StoreUsingOCC");
      daSpec.setInteractionSpec(iSpec);
      daSpec.setSpecName("Store");
      daSpec.setInputRecordName("Store");
      daSpec.setOptimistic(true);
      daSpec.setType(2);      
      
      daSpec.setQueryScope(new String[]{"News_itm"});
      
      result.add(daSpec);
      daSpec = DataAccessSpecFactory.getDataAccessSpec();
      iSpec = new WSInteractionSpecImpl();
      iSpec.setFunctionSetName("com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1.SAL404News_itmBeanFunctionSet_1692f0c9");
      iSpec.setFunctionName("FindByPrimaryKey");
      daSpec.setInteractionSpec(iSpec);
      daSpec.setSpecName("FindByPrimaryKey");
      daSpec.setInputRecordName("FindByPrimaryKey");
      daSpec.setOptimistic(false);
      // The two FindByPrimaryKey specs share this type and spec name. They differ in function name
      // and in their read-access setting.
      daSpec.setType(8);
      
      daSpec.setQueryScope(new String[]{"News_itm"});
      daSpec.setReadAccess(true);
      daSpec.setAllowDuplicates(false);
      daSpec.setContainsDuplicates(false);
      // At most one row is expected, which fits a lookup on the single key column NEWS_ITM_ID with
      // duplicates disallowed.
      daSpec.setSingleResult(true);
      // The row extractor is wrapped so that a whole result row is read as one bean. Each call to
      // getExtractor builds a separate extractor for this spec.
      daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
      result.add(daSpec);
      daSpec = DataAccessSpecFactory.getDataAccessSpec();
      iSpec = new WSInteractionSpecImpl();
      iSpec.setFunctionSetName("com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1.SAL404News_itmBeanFunctionSet_1692f0c9");
      iSpec.setFunctionName("FindByPrimaryKey444Update");
      daSpec.setInteractionSpec(iSpec);
      daSpec.setSpecName("FindByPrimaryKey");
      daSpec.setInputRecordName("FindByPrimaryKey");
      daSpec.setOptimistic(false);
      daSpec.setType(8);
      
      daSpec.setQueryScope(new String[]{"News_itm"});
      // This spec is the same as the one above except for the update function name and readAccess
      // false.
      daSpec.setReadAccess(false); 
      daSpec.setAllowDuplicates(false);
      daSpec.setContainsDuplicates(false);
      daSpec.setSingleResult(true);
      daSpec.setExtractor(new WholeRowExtractor(getExtractor()));
      result.add(daSpec);
      daSpec = DataAccessSpecFactory.getDataAccessSpec();
      iSpec = new WSInteractionSpecImpl();
      iSpec.setFunctionSetName("com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1.SAL404News_itmBeanFunctionSet_1692f0c9");
      iSpec.setFunctionName("ReadReadChecking");
      daSpec.setInteractionSpec(iSpec);
      daSpec.setSpecName("ReadReadChecking");
      daSpec.setInputRecordName("ReadReadChecking");
      // As with Store, this pair of ReadReadChecking specs shares a spec name and type. Only the
      // function name and the optimistic flag differ.
      daSpec.setOptimistic(true);
      daSpec.setType(10);      
      
      daSpec.setQueryScope(new String[]{"News_itm"});
      
      result.add(daSpec);
      daSpec = DataAccessSpecFactory.getDataAccessSpec();
      iSpec = new WSInteractionSpecImpl();
      iSpec.setFunctionSetName("com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1.SAL404News_itmBeanFunctionSet_1692f0c9");
      iSpec.setFunctionName("ReadReadCheckingForUpdate");
      daSpec.setInteractionSpec(iSpec);
      daSpec.setSpecName("ReadReadChecking");
      daSpec.setInputRecordName("ReadReadChecking");
      daSpec.setOptimistic(false);
      daSpec.setType(10);
      
      daSpec.setQueryScope(new String[]{"News_itm"});
      
      result.add(daSpec);
            
      // The list holds eight specs: Create, Remove, two Store, two FindByPrimaryKey and two
      // ReadReadChecking.
      return result;
   }

   /**
    * Get properties for the DB2UDBNT_V8_1 JDBC RDBMS.
    */
   public HashMap getProperties() {
      // These puts run on every call. Because put replaces any earlier value, repeated calls leave
      // the map with the same three keys.
      properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);                                            
      properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);                                                    
      // The live field is returned, not a copy, so changes a caller makes show up in later calls.
      return properties;
   }
}
