// Stand-in for IBM's container holder of one bean instance: the bean with the identity the container gave it.
// It also makes the bean's context, which answers from that identity.
package com.ibm.ejs.container;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EJBContext;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EnterpriseBean;

public class BeanO {

	private EnterpriseBean bean;
	private EJBLocalHome localHome;
	Object primaryKey;
	EJBLocalObject localObject;

	BeanO(EnterpriseBean bean, EJBLocalHome localHome) {
		this.bean = bean;
		this.localHome = localHome;
	}

	public EnterpriseBean getEnterpriseBean() {
		return bean;
	}

	/** The bean's context of the given type (EntityContext, SessionContext): its key, local object and home. */
	EJBContext getContext(Class<? extends EJBContext> type) {
		return (EJBContext) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getPrimaryKey":
				return primaryKey;
			case "getEJBLocalObject":
				return localObject;
			case "getEJBLocalHome":
				return localHome;
			}
			if (method.getDeclaringClass() == Object.class)
				return objectMethod(proxy, method, args);
			throw new IllegalStateException(method.getName() + " is not supported by this container");
		});
	}

	/** Calls a method on a bean and throws what the method throws. */
	static Object invoke(Object bean, Method method, Object[] args) throws Exception {
		try {
			return method.invoke(bean, args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw (Exception) e.getCause();
		}
	}

	/** equals, hashCode and toString of a container proxy (home, local object, context): by identity. */
	static Object objectMethod(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "equals":
			return proxy == args[0];
		case "hashCode":
			return System.identityHashCode(proxy);
		default:
			return proxy.getClass().getInterfaces()[0].getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
		}
	}
}
