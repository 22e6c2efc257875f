package com.ibm.itso.sal404.websphere_deploy;

import javax.ejb.EJBHome;

/** Container generated EJB internal home.
  */
public interface SAL404News_itmBeanInternalHome_1692f0c9 extends EJBHome 
{
   
} // end of internal home interface
