// Stand-in for IBM's factory of CMP instance extensions. The container registers the adaptor binding of each
// deployed concrete bean class; every new instance of that class gets an extension on that binding.
package com.ibm.ws.ejbpersistence.beanextensions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConcreteBeanInstanceExtensionFactory {

	private static Map<Class<?>, EJBAdapterBinding> bindings = new ConcurrentHashMap<Class<?>, EJBAdapterBinding>();

	public static void register(Class<?> concreteBeanClass, EJBAdapterBinding binding) {
		bindings.put(concreteBeanClass, binding);
	}

	/** Called from the bean's field initializer, so the bean is not yet initialised. */
	public static ConcreteBeanInstanceExtension getInstance(ConcreteBean bean) {
		EJBAdapterBinding binding = bindings.get(bean.getClass());
		if (binding == null)
			throw new IllegalStateException("No adaptor binding is registered for " + bean.getClass().getName());
		return new ConcreteBeanInstanceExtensionImpl(bean, binding);
	}
}
