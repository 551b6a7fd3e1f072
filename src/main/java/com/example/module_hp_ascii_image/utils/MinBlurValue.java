/*
 * Holds the sketch blur's horizontal reach; getSimpleSketch sets it to 2.
 */
package com.example.module_hp_ascii_image.utils;

public final class MinBlurValue extends ImageFilterName {
    int minBlurVal = 1;

}
