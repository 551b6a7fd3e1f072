/*
 * Base type giving each subclass the fixed label "Effect".
 */
package com.example.module_hp_ascii_image.utils;

public abstract class  ImageFilterName {
    public final String filterName = "Effect";


}
