package com.example.module_hp_ascii_image.utils;

/**
 * Base type only carrying a fixed display name.
 */
public abstract class  ImageFilerName {
    public final String filterName = "Effect";


}
