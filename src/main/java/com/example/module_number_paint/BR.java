/*
 * Integer ids for binding variables: 0 for all, 1 for data.
 */
package com.example.module_number_paint;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
