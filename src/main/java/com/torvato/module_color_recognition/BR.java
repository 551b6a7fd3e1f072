/*
 * Assigns integer IDs to binding properties: zero for _all, one for data.
 */
package com.torvato.module_color_recognition;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
