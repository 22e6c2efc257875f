/*
 * Local home for the news entity, built on EJSHome. findByPrimaryKey_Local activates a bean for a
 * key. create_Local runs the create steps in a fixed order: obtain a bean instance, call
 * ejbCreate, build the key from the bean's state, register the local object, call ejbPostCreate,
 * and then complete. keyFromBean and keyFromFields each build a key holding only the id.
 */
package com.ibm.itso.sal404;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPNews_itmHomeBean_1692f0c9 extends EJSHome {

	public EJSCMPNews_itmHomeBean_1692f0c9() throws RemoteException {
		super();
	}
	
	/**
	 * EJSFinder method.
	 */
	public SAL404News_itmLocal findByPrimaryKey_Local(SAL404News_itmKey primaryKey) 
		throws FinderException, RemoteException {
		// A find is an activation by key, and the result is cast to the local interface.
		return (SAL404News_itmLocal) super.activateBean_Local(primaryKey);
	}

	public SAL404News_itmLocal create_Local(String news_itm_id) 
	throws CreateException, RemoteException {
	
		// pre-initialize variables
		BeanO beanO = null;
		SAL404News_itmLocal result = null;

		// try-finally to ensure proper post-create processing
		boolean createFailed = false;
		// This flag records whether preEjbCreate ran and returned true. The finally block uses it
		// to skip completion when the failure came earlier.
		boolean preCreateFlag = false;
		try {
			// create instance
			beanO = super.createBeanO();
			SAL404News_itmBean bean = (SAL404News_itmBean) beanO.getEnterpriseBean();

			// ejbCreate section
			preCreateFlag = super.preEjbCreate(beanO);
			// Through the concrete subclass, this fills the record, so keyFromBean can read the id
			// next. The key that ejbCreate returns is not used.
			bean.ejbCreate(news_itm_id);
			
			// construct the PK from the state of the bean
			Object ejsKey = keyFromBean(bean);
			
			// The bean is registered under the rebuilt key before ejbPostCreate runs.
			result = (SAL404News_itmLocal) super.postCreate_Local(beanO, ejsKey, true);
			
			// ejbPostCreate section
			bean.ejbPostCreate(news_itm_id);
			super.afterPostCreate(beanO, ejsKey);
		} catch (CreateException createException) {
			createFailed = true;
			throw createException;
		} catch (RemoteException remoteException) {
			createFailed = true;
			throw remoteException;
		} catch (Throwable exception) {
			createFailed = true;
			// Any other throwable is wrapped in CreateFailureException. All three catch paths set
			// createFailed, so the finally block calls createFailure.
			throw new CreateFailureException(exception);
		} finally {
			// if okay to run post create
			if (preCreateFlag && !createFailed) {
				super.afterPostCreateCompletion(beanO);
			}
			if (createFailed) {
				super.createFailure(beanO);
			}
		}
		return result;
	}

	public Object keyFromBean(EntityBean generalEJB) {
		// The cast assumes the concrete bean class, so any other EntityBean throws
		// ClassCastException.
		ConcreteNews_itm_1692f0c9 tmpEJB = (ConcreteNews_itm_1692f0c9) generalEJB;
		SAL404News_itmKey keyClass = new SAL404News_itmKey();
		keyClass.news_itm_id = tmpEJB.getNews_itm_id();
		return keyClass;
	}

	public SAL404News_itmKey keyFromFields(String news_itm_id) {
		// keyFromFields("n1") builds the same key that keyFromBean builds for a bean whose id is
		// "n1".
		SAL404News_itmKey keyClass = new SAL404News_itmKey();
		keyClass.news_itm_id = news_itm_id;
		return keyClass;
	}
	
}
