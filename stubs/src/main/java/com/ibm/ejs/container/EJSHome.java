// Stand-in for IBM's EJB container home, the base of generated CMP entity homes. It plays the container for the
// entity bean deployed with it: its local home and local objects are dynamic proxies, and each call on a local
// object runs in a JDBC transaction of its own on the bean's data source, as does each create (from
// preEjbCreate to afterPostCreateCompletion) and each find.
package com.ibm.ejs.container;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.sql.DataSource;

public abstract class EJSHome {

	/** The connection of the transaction the current thread runs. */
	private static ThreadLocal<Connection> transaction = new ThreadLocal<Connection>();

	private Class<?> localInterface;
	private Class<?> beanClass;
	private DataSource dataSource;

	public EJSHome() throws RemoteException {
	}

	/**
	 * Deploys the concrete bean class on the data source and returns its local home: a call of the local
	 * home runs the home's method of the same name with the suffix _Local (create_Local,
	 * findByPrimaryKey_Local).
	 */
	public EJBLocalHome deploy(Class<?> localHomeInterface, Class<?> localInterface, Class<?> beanClass,
			DataSource dataSource) {
		this.localInterface = localInterface;
		this.beanClass = beanClass;
		this.dataSource = dataSource;
		return (EJBLocalHome) Proxy.newProxyInstance(localHomeInterface.getClassLoader(),
				new Class<?>[] { localHomeInterface }, (proxy, method, args) -> {
					if (method.getDeclaringClass() == Object.class)
						return BeanO.objectMethod(proxy, method, args);
					return BeanO.invoke(this, getClass().getMethod(method.getName() + "_Local", method.getParameterTypes()), args);
				});
	}

	/** The connection of the current thread's transaction, on which the beans' persistence runs. */
	public static Connection getConnection() {
		return transaction.get();
	}

	public abstract Object keyFromBean(EntityBean bean);

	/** A new bean instance with its context. */
	protected BeanO createBeanO() throws RemoteException {
		try {
			EntityBean bean = (EntityBean) beanClass.getConstructor().newInstance();
			BeanO beanO = new BeanO(bean);
			bean.setEntityContext((EntityContext) beanO.getContext(EntityContext.class));
			return beanO;
		} catch (ReflectiveOperationException e) {
			throw new RemoteException("Cannot make a bean of " + beanClass.getName(), e);
		}
	}

	/** Begins the transaction of a create. */
	protected boolean preEjbCreate(BeanO beanO) {
		begin();
		return true;
	}

	/** Gives the created bean its key and returns its local object. */
	protected EJBLocalObject postCreate_Local(BeanO beanO, Object primaryKey, boolean supportEJBPostCreateChanges) {
		beanO.primaryKey = primaryKey;
		return localObject(primaryKey);
	}

	/** Stores what ejbPostCreate has changed. */
	protected void afterPostCreate(BeanO beanO, Object primaryKey) throws RemoteException {
		((EntityBean) beanO.getEnterpriseBean()).ejbStore();
	}

	/** Commits the create. */
	protected void afterPostCreateCompletion(BeanO beanO) {
		end(true);
	}

	/** Rolls back the create, if its transaction has begun. */
	protected void createFailure(BeanO beanO) {
		end(false);
	}

	/** The local object of the entity of the key, found by the bean's ejbFindByPrimaryKey. */
	protected EJBLocalObject activateBean_Local(Object primaryKey) throws FinderException, RemoteException {
		try {
			return localObject(call(primaryKey, beanClass.getMethod("ejbFindByPrimaryKey", primaryKey.getClass()),
					new Object[] { primaryKey }));
		} catch (FinderException | RemoteException | RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EJBException(e);
		}
	}

	/** The local object of the entity of the key: remove() removes it, the rest are the bean's methods. */
	private EJBLocalObject localObject(Object primaryKey) {
		return (EJBLocalObject) Proxy.newProxyInstance(localInterface.getClassLoader(), new Class<?>[] { localInterface },
				(proxy, method, args) -> {
					if (method.getDeclaringClass() == Object.class)
						return BeanO.objectMethod(proxy, method, args);
					if (method.getDeclaringClass() == EJBLocalObject.class && method.getName().equals("remove"))
						return call(primaryKey, null, null);
					return call(primaryKey, beanClass.getMethod(method.getName(), method.getParameterTypes()), args);
				});
	}

	/**
	 * Runs one call on a new instance for the entity of the key, in a transaction of its own: a finder as it
	 * is; ejbRemove (method null) or a business method after ejbActivate and ejbLoad, the business method
	 * followed by ejbStore.
	 */
	private Object call(Object primaryKey, Method method, Object[] args) throws Exception {
		BeanO beanO = createBeanO();
		beanO.primaryKey = primaryKey;
		EntityBean bean = (EntityBean) beanO.getEnterpriseBean();
		begin();
		boolean done = false;
		try {
			Object result = null;
			if (method != null && method.getName().startsWith("ejbFind"))
				result = BeanO.invoke(bean, method, args);
			else {
				bean.ejbActivate();
				bean.ejbLoad();
				if (method == null)
					bean.ejbRemove();
				else {
					result = BeanO.invoke(bean, method, args);
					bean.ejbStore();
				}
			}
			done = true;
			return result;
		} finally {
			end(done);
		}
	}

	private void begin() {
		try {
			Connection connection = dataSource.getConnection();
			connection.setAutoCommit(false);
			transaction.set(connection);
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private void end(boolean commit) {
		Connection connection = transaction.get();
		if (connection == null)
			return;
		transaction.remove();
		try {
			try {
				if (commit)
					connection.commit();
				else
					connection.rollback();
			} finally {
				connection.close();
			}
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}
}
