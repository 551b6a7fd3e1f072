package com.cyredex.module_theme;

/**
 * A generated class to hold constant values for names used in the xml resources.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Binding id for the "data" variable, distinct from _all at 0.
   */
  public static final int data = 1;
}
