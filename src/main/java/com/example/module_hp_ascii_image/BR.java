/*
 * Integer ids for bindable properties: 0 for all, 1 for data.
 */
package com.example.module_hp_ascii_image;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
