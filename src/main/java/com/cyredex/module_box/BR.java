package com.cyredex.module_box;

/**
 * A generated class to hold constant values for names used in the xml resources.
 */
public class BR {
  /**
   * Id 0 stands for every variable in change notifications.
   */
  public static final int _all = 0;

  public static final int data = 1;
}
