/*
 * Entity bean that keeps its five persistent fields in a cache-entry record (dataCacheEntry) and
 * passes every lifecycle and finder call on to a per-instance extension taken from
 * ConcreteBeanInstanceExtensionFactory. The persistence runtime supplies the record through
 * hydrate on load, and the extension's createDataCacheEntry supplies it on create. The getters and
 * setters then read and write that record. Before each write, a setter reports the change to the
 * extension by field index 0 to 4, so the store step knows which columns changed. A record must be
 * present before any accessor runs.
 */
package com.ibm.itso.sal404;

import com.ibm.itso.sal404.websphere_deploy.SAL404News_itmBeanCacheEntry_1692f0c9;
import com.ibm.itso.sal404.websphere_deploy.SAL404News_itmBeanInjector_1692f0c9;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;

import java.sql.Date;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class ConcreteNews_itm_1692f0c9 extends SAL404News_itmBean implements EntityBean, ConcreteBean {
	public ConcreteNews_itm_1692f0c9() {
		super();
	}
	public void setEntityContext(EntityContext ec) {
		super.setEntityContext(ec);
		// The superclass stores its own copy of the context first, and then the extension receives
		// the same context.
		instanceExtension.setEntityContext(ec);
		}

	public void unsetEntityContext() {
		super.unsetEntityContext();
		instanceExtension.unsetEntityContext();
		}
	public void ejbActivate() {
		super.ejbActivate();
		instanceExtension.ejbActivate();
		}

	public void ejbLoad() {
		// The base ejbLoad is not called here. It runs from hydrate once the record has been
		// supplied, so it sees the loaded data.
		instanceExtension.ejbLoad();
	}

	public void ejbPassivate() {
		super.ejbPassivate();
		instanceExtension.ejbPassivate();
		}

	public void ejbRemove() throws RemoveException {
		super.ejbRemove();
		instanceExtension.ejbRemove();
		}

	public void ejbStore() {
		// The base hook runs before the extension stores, so any field it sets in its store hook
		// is already in the record when that record is written.
		super.ejbStore();
		instanceExtension.ejbStore();
		}
	/**
	 * This returns the ConcreteBeanInstanceExtension associated with this instance.
	 */
	public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {
		return instanceExtension;
		}
	/**
	 * reference to ConcreteBeanInstanceExtension
	 */
	private ConcreteBeanInstanceExtension instanceExtension =
		ConcreteBeanInstanceExtensionFactory.getInstance(this);
	/**
	 * returns the instance injector
	 */
	private SAL404News_itmBeanInjector_1692f0c9 getInjector() {
		return (SAL404News_itmBeanInjector_1692f0c9) instanceExtension.getInjector();
	}
	/**
	 * data cache
	 */
	private SAL404News_itmBeanCacheEntry_1692f0c9 dataCacheEntry;
	/**
	 * hydrate method for data fields
	 */
	public void hydrate(Object inRecord) {
		// The runtime passes its loaded row as an Object. The cast throws ClassCastException if
		// the row is some other record type.
		dataCacheEntry = (SAL404News_itmBeanCacheEntry_1692f0c9) inRecord;
		// call base ejbLoad() method to 
		// handle CMR linkage
		super.ejbLoad();
		}
	/**
	 * reset data fields during EJBReference removal
	 */
	public void resetCMP() {
		// After this, every getter and setter throws NullPointerException until hydrate or
		// ejbCreate installs a new record.
		dataCacheEntry = null;
		return;
		}
	/**
	 * reset CMRs during EJBReference removal
	 */
	public void resetCMR() {
		return;
		}

	public SAL404News_itmKey ejbFindByPrimaryKey(SAL404News_itmKey primaryKey) throws FinderException {
		// The lookup is done by the extension, and its untyped result is cast back to the key
		// class.
		return (SAL404News_itmKey) instanceExtension.ejbFindByPrimaryKey(primaryKey);
		}

	public Object ejbFindByPrimaryKey(Object pk) throws FinderException {
		// This untyped overload lets callers that hold only an Object reach the typed finder. A
		// key of any other class throws ClassCastException.
		return ejbFindByPrimaryKey((SAL404News_itmKey) pk);
		}

	public SAL404News_itmKey ejbFindByPrimaryKeyForCMR_Local(SAL404News_itmKey pk) throws FinderException {
		// This performs the same extension lookup as ejbFindByPrimaryKey.
		return (SAL404News_itmKey) instanceExtension.ejbFindByPrimaryKey(pk);
		}

	/**
	 * The order matters here. The record must exist before super.ejbCreate, because that call runs
	 * setNews_itm_id, which marks field 0 dirty and writes into dataCacheEntry. The base returns
	 * null, so the key returned comes from instanceExtension.ejbCreate.
	 */
	public SAL404News_itmKey ejbCreate(String news_itm_id) throws CreateException {
		// prepare data record for create
		dataCacheEntry = (SAL404News_itmBeanCacheEntry_1692f0c9) instanceExtension.createDataCacheEntry();
		// call base create method
		super.ejbCreate(news_itm_id);
		// complete create and return pk
		return (SAL404News_itmKey) instanceExtension.ejbCreate();
	}

	public void ejbPostCreate(String news_itm_id) throws CreateException {
		// Base post-create runs first, then the extension finishes the create.
		super.ejbPostCreate(news_itm_id);
		instanceExtension.ejbPostCreate();
	}

	public Object createPrimaryKey() {
		// The key takes the id from the current record, so an id of "n1" gives a key whose
		// news_itm_id is "n1".
		SAL404News_itmKey pk = new SAL404News_itmKey();
		pk.news_itm_id = getNews_itm_id();
		return pk;
		}

	public int getNumberOfFields() {
		// This count covers the field indices 0 to 4 passed to markDirty. Any new persistent field
		// must raise this count and take the next index.
		return 5;
	}

    /**
     * This method returns the OCC Column.
     *
     */
    public long getOCCColumn() {
        return dataCacheEntry.getOCCColumn();
    }
	
	/**
	 * Getter method for news_itm_id
	 */
	public java.lang.String getNews_itm_id() {
		return dataCacheEntry.getNews_itm_id();
	}

	/**
	 * Setter method for news_itm_id 
	 */
	public void setNews_itm_id(java.lang.String newNews_itm_id) {
		// When the extension asks for values, the old value is read before the next write replaces
		// it, so markDirty receives the old and new pair. Otherwise only index 0 is flagged.
		if (instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(0,
				getNews_itm_id(),
				newNews_itm_id);
		else
			instanceExtension.markDirty(0);
		dataCacheEntry.setNews_itm_id(newNews_itm_id);
	}

	/**
	 * Getter method for news_itm_title
	 */
	public java.lang.String getNews_itm_title() {
		return dataCacheEntry.getNews_itm_title();
	}

	/**
	 * Setter method for news_itm_title 
	 */
	public void setNews_itm_title(java.lang.String newNews_itm_title) {
		// This follows the same dirty-then-write order as the id setter, using index 1.
		if (instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(1,
				getNews_itm_title(),
				newNews_itm_title);
		else
			instanceExtension.markDirty(1);
		dataCacheEntry.setNews_itm_title(newNews_itm_title);
	}

	/**
	 * Getter method for news_itm_date
	 */
	public Date getNews_itm_date() {
		return dataCacheEntry.getNews_itm_date();
	}

	/**
	 * Setter method for news_itm_date 
	 */
	public void setNews_itm_date(Date newNews_itm_date) {
		// This follows the same order with index 2. The old Date is read before it is replaced.
		if (instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(2,
				getNews_itm_date(),
				newNews_itm_date);
		else
			instanceExtension.markDirty(2);
		dataCacheEntry.setNews_itm_date(newNews_itm_date);
	}

	/**
	 * Getter method for news_itm_author
	 */
	public java.lang.String getNews_itm_author() {
		return dataCacheEntry.getNews_itm_author();
	}

	/**
	 * Setter method for news_itm_author 
	 */
	public void setNews_itm_author(java.lang.String newNews_itm_author) {
		// This follows the same order with index 3.
		if (instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(3,
				getNews_itm_author(),
				newNews_itm_author);
		else
			instanceExtension.markDirty(3);
		dataCacheEntry.setNews_itm_author(newNews_itm_author);
	}

	/**
	 * Getter method for news_itm_body
	 */
	public java.lang.String getNews_itm_body() {
		return dataCacheEntry.getNews_itm_body();
	}

	/**
	 * Setter method for news_itm_body 
	 */
	public void setNews_itm_body(java.lang.String newNews_itm_body) {
		// This follows the same order with index 4.
		if (instanceExtension.needValuesOnMarkDirty())
			instanceExtension.markDirty(4,
				getNews_itm_body(),
				newNews_itm_body);
		else
			instanceExtension.markDirty(4);
		dataCacheEntry.setNews_itm_body(newNews_itm_body);
	}

}
