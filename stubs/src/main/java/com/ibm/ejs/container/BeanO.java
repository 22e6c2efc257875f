// Stand-in for IBM's container holder of one bean instance: the bean with the key the container gave it.
// It also makes the bean's context, which answers that key.
package com.ibm.ejs.container;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EJBContext;
import javax.ejb.EnterpriseBean;

public class BeanO {

	private EnterpriseBean bean;
	Object primaryKey;

	BeanO(EnterpriseBean bean) {
		this.bean = bean;
	}

	public EnterpriseBean getEnterpriseBean() {
		return bean;
	}

	/** The bean's context of the given type (EntityContext, SessionContext): it answers the bean's key. */
	EJBContext getContext(Class<? extends EJBContext> type) {
		return (EJBContext) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			if (method.getName().equals("getPrimaryKey"))
				return primaryKey;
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
