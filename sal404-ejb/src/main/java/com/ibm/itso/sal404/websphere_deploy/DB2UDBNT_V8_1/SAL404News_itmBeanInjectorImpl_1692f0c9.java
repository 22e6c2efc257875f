/*
 * Fills the IndexedRecord that the function set's methods read, copying fields from a
 * ConcreteNews_itm_1692f0c9 bean or from a SAL404News_itmKey. Slots are fixed: id 0, title 1, date
 * 2, author 3, body 4; Create and Store cast those slots to String or Date, so reordering them
 * breaks those methods.
 */
package com.ibm.itso.sal404.websphere_deploy.DB2UDBNT_V8_1;

import com.ibm.itso.sal404.ConcreteNews_itm_1692f0c9;
import com.ibm.itso.sal404.SAL404News_itmKey;
import com.ibm.itso.sal404.websphere_deploy.SAL404News_itmBeanInjector_1692f0c9;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

	public class SAL404News_itmBeanInjectorImpl_1692f0c9 implements SAL404News_itmBeanInjector_1692f0c9 {

		public void ejbCreate(
				final ConcreteBean bean,
				IndexedRecord record
		){
			final ConcreteNews_itm_1692f0c9 concreteBean = (
					ConcreteNews_itm_1692f0c9
			)bean;
			
			record.set(0, concreteBean.getNews_itm_id());
			record.set(1, concreteBean.getNews_itm_title());
			record.set(2, concreteBean.getNews_itm_date());
			record.set(3, concreteBean.getNews_itm_author());
			record.set(4, concreteBean.getNews_itm_body());
		}

		public void ejbStore(
				ConcreteBean bean,
				IndexedRecord record
		){
			final ConcreteNews_itm_1692f0c9 concreteBean = (
					ConcreteNews_itm_1692f0c9
			)bean;
			
			// Store binds slot 0 to its WHERE parameter, so the id must stay at index 0 even
			// though the SET list starts with the title.
			record.set(0, concreteBean.getNews_itm_id());
			record.set(1, concreteBean.getNews_itm_title());
			record.set(2, concreteBean.getNews_itm_date());
			record.set(3, concreteBean.getNews_itm_author());
			record.set(4, concreteBean.getNews_itm_body());
		}

		public void ejbRemove(
				ConcreteBean bean,
				IndexedRecord record
		){
			final ConcreteNews_itm_1692f0c9 concreteBean = (
					ConcreteNews_itm_1692f0c9
			)bean;
			
			// Remove reads only slot 0.
			record.set(0, concreteBean.getNews_itm_id());
		}

		public void ejbFindByPrimaryKey(
				Object pkeyObject,
				IndexedRecord record
		){
			final SAL404News_itmKey pkey = (SAL404News_itmKey)pkeyObject;

			// Reads the key's public field directly; any other key type fails the cast.
			record.set(0, pkey.news_itm_id);
		}
	
		public void readReadChecking(ConcreteBean bean, IndexedRecord record) {
			final ConcreteNews_itm_1692f0c9 concreteBean = (
					ConcreteNews_itm_1692f0c9
			)bean;
			
			// ReadReadChecking looks the row up by slot 0 alone.
			record.set(0, concreteBean.getNews_itm_id());
		}
}
