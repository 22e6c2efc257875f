// Part of the stand-in for IBM's CMP runtime: the instance extension of a concrete bean. It runs the functions
// of the bean's function set, found through the adaptor binding's data access specs, on the connection of the
// container's transaction (EJSHome.getConnection()).
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.ejs.container.EJSHome;
import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.rsadapter.cci.IndexedRecordImpl;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public class ConcreteBeanInstanceExtensionImpl implements ConcreteBeanInstanceExtension {

	private ConcreteBean bean;
	private EJBAdapterBinding binding;
	private EJBInjector injector;
	/** The binding's data access specs by function name (spec names repeat, function names do not). */
	private Map<String, EJBDataAccessSpec> specs = new HashMap<String, EJBDataAccessSpec>();
	private EntityContext context;
	private boolean dirty;

	ConcreteBeanInstanceExtensionImpl(ConcreteBean bean, EJBAdapterBinding binding) {
		this.bean = bean;
		this.binding = binding;
		injector = binding.getInjector();
		try {
			for (Object spec : binding.createDataAccessSpecs())
				specs.put(((EJBDataAccessSpec) spec).getInteractionSpec().getFunctionName(), (EJBDataAccessSpec) spec);
		} catch (ResourceException e) {
			throw new EJBException(e);
		}
	}

	public void setEntityContext(EntityContext context) {
		this.context = context;
	}

	public void unsetEntityContext() {
		context = null;
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/** Reads the row of the context's key and gives it to the bean. */
	public void ejbLoad() {
		RawBeanData row = find(context.getPrimaryKey());
		if (row == null)
			throw new NoSuchEntityException("No row for the key of this bean");
		try {
			bean.hydrate(specs.get("FindByPrimaryKey").getExtractor().extractData(row));
		} catch (Exception e) {
			throw new EJBException(e);
		}
		dirty = false;
	}

	/** Writes the bean's fields when a setter has changed one since it was loaded or stored. */
	public void ejbStore() {
		if (!dirty)
			return;
		IndexedRecord record = new IndexedRecordImpl();
		injector.ejbStore(bean, record);
		run("Store", record);
		dirty = false;
	}

	public void ejbRemove() {
		IndexedRecord record = new IndexedRecordImpl();
		injector.ejbRemove(bean, record);
		run("Remove", record);
	}

	public EJBInjector getInjector() {
		return injector;
	}

	public Object ejbFindByPrimaryKey(Object primaryKey) throws FinderException {
		RawBeanData row = find(primaryKey);
		if (row == null)
			throw new ObjectNotFoundException("No row has the given key");
		try {
			return specs.get("FindByPrimaryKey").getExtractor().extractPrimaryKey(row);
		} catch (Exception e) {
			throw new EJBException(e);
		}
	}

	public Object createDataCacheEntry() {
		return binding.getExtractor().createDataCacheEntry();
	}

	/** Inserts the row of the fields the bean's ejbCreate has set, and returns the bean's key. */
	public Object ejbCreate() {
		IndexedRecord record = new IndexedRecordImpl();
		injector.ejbCreate(bean, record);
		run("Create", record);
		dirty = false;
		return bean.createPrimaryKey();
	}

	public void ejbPostCreate() {
	}

	public boolean needValuesOnMarkDirty() {
		return false;
	}

	public void markDirty(int field) {
		dirty = true;
	}

	public void markDirty(int field, Object oldValue, Object newValue) {
		dirty = true;
	}

	/** The row of the key, or null when there is none. */
	private RawBeanData find(Object primaryKey) {
		IndexedRecord record = new IndexedRecordImpl();
		injector.ejbFindByPrimaryKey(primaryKey, record);
		List<?> rows = (List<?>) run("FindByPrimaryKey", record);
		return rows.isEmpty() ? null : new RawBeanData((Object[]) rows.get(0));
	}

	/** Runs a function of the function set its spec names; a missing row comes back as NoSuchEntityException. */
	private Record run(String function, IndexedRecord input) {
		WSInteractionSpecImpl spec = specs.get(function).getInteractionSpec();
		try {
			DataAccessFunctionSet functionSet = (DataAccessFunctionSet) Class
					.forName(spec.getFunctionSetName(), true, bean.getClass().getClassLoader()).getConstructor().newInstance();
			return functionSet.execute(spec, input, EJSHome.getConnection());
		} catch (Exception e) {
			throw e.getCause() instanceof EJBException ? (EJBException) e.getCause() : new EJBException(e);
		}
	}
}
