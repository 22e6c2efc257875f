// Part of the stand-in for IBM's EJB container: the local home of a stateless session bean. create() makes the
// bean, gives it its context, calls ejbCreate and returns the local object, which hands each business call to
// that bean.
package com.ibm.ejs.container;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class StatelessHome implements InvocationHandler {

	private Class<?> beanClass;
	private Class<?> localInterface;

	/** The local home (a proxy of localHomeInterface) of the bean class. */
	public static EJBLocalHome deploy(Class<?> localHomeInterface, Class<?> beanClass) throws NoSuchMethodException {
		StatelessHome home = new StatelessHome();
		home.beanClass = beanClass;
		home.localInterface = localHomeInterface.getMethod("create").getReturnType();
		return (EJBLocalHome) Proxy.newProxyInstance(localHomeInterface.getClassLoader(),
				new Class<?>[] { localHomeInterface }, home);
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if (method.getDeclaringClass() == Object.class)
			return BeanO.objectMethod(proxy, method, args);
		SessionBean bean = (SessionBean) beanClass.getConstructor().newInstance();
		EJBLocalObject localObject = (EJBLocalObject) Proxy.newProxyInstance(localInterface.getClassLoader(),
				new Class<?>[] { localInterface }, (local, m, a) -> {
					if (m.getDeclaringClass() == Object.class)
						return BeanO.objectMethod(local, m, a);
					return BeanO.invoke(bean, beanClass.getMethod(m.getName(), m.getParameterTypes()), a);
				});
		bean.setSessionContext((SessionContext) new BeanO(bean).getContext(SessionContext.class));
		BeanO.invoke(bean, beanClass.getMethod("ejbCreate"), null);
		return localObject;
	}
}
