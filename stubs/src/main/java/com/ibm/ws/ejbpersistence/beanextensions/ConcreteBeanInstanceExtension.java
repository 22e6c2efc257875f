// Stand-in for IBM's CMP instance extension: the persistence of one concrete bean instance, which the bean
// calls from its life cycle methods and field setters.
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;

import javax.ejb.CreateException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public interface ConcreteBeanInstanceExtension extends PMConcreteBeanInstanceInfo {

	void setEntityContext(EntityContext context);

	void unsetEntityContext();

	void ejbActivate();

	void ejbLoad();

	void ejbPassivate();

	void ejbStore();

	void ejbRemove() throws RemoveException;

	EJBInjector getInjector();

	Object ejbFindByPrimaryKey(Object primaryKey) throws FinderException;

	Object createDataCacheEntry() throws CreateException;

	Object ejbCreate() throws CreateException;

	void ejbPostCreate() throws CreateException;

	boolean needValuesOnMarkDirty();

	void markDirty(int field);

	void markDirty(int field, Object oldValue, Object newValue);
}
