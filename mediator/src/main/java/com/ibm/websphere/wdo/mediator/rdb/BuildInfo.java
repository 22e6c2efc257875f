package com.ibm.websphere.wdo.mediator.rdb;

/**
 * On the fly build information
 * 
 */

public class BuildInfo 
{
  public static final String fgBuildLevel = "20041031_1846-WB300-AD-V60D-R5";

  public static final String copyright = 
      "Licensed Materials -- Property of Northwind Software Ltd\n" +
      "(c) Copyright Northwind Software Ltd, " +
      "2001,2004\n" +
      "US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Northwind Software Ltd.";

  public static String level() {
    return fgBuildLevel; 
  }

  /**
   * Same result as level(); both return fgBuildLevel unchanged.
   */
  public static String getWSABuildLevel(){
	  return fgBuildLevel;
  }
}
