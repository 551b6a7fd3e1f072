/*
 * Integer ids for bindable properties: _all is 0 and data is 1.
 */
package com.example.module_drawing_boards;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
