// Stand-in for IBM's interface of deployed (concrete) CMP beans: what the CMP runtime calls on them.
package com.ibm.ws.ejbpersistence.beanextensions;

public interface ConcreteBean {

	/** Takes a loaded data cache entry as the bean's persistent state. */
	void hydrate(Object inRecord);

	Object createPrimaryKey();
}
