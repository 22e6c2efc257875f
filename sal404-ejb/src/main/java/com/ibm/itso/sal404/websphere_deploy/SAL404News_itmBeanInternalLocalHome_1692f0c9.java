package com.ibm.itso.sal404.websphere_deploy;

/**
 * Unlike the internal home, this declares no supertype and no methods.
 */
public interface SAL404News_itmBeanInternalLocalHome_1692f0c9
{
   
} // end of internal local home interface
