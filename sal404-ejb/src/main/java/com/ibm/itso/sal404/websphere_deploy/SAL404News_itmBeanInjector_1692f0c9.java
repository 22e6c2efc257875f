package com.ibm.itso.sal404.websphere_deploy;

import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;

/** Interface that instances of EJB injectors have to implement. An EJB 
  * injector knows how to inject EJB member variables and how to transfer the 
  * persistent state between the EJB bean instance and its container.
  */
public interface SAL404News_itmBeanInjector_1692f0c9
   extends EJBInjector
{
}
