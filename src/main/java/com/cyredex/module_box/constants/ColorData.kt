/*
 * Palette for the colour lists, built fresh on each call. Its first entry, Color.TRANSPARENT, is
 * held for the picker, followed by white, black and seven fixed colours.
 */
package com.cyredex.module_box.constants

import android.graphics.Color

object ColorData {
    /**
     * Index 0 stands for the colour picker, not a colour.
     */
    fun getDefaultColors(): List<Int> = listOf(
        Color.TRANSPARENT,
        Color.WHITE,
        Color.BLACK,
        Color.parseColor("#F44336"),
        Color.parseColor("#FF9800"),
        Color.parseColor("#FFEB3B"),
        Color.parseColor("#4CAF50"),
        Color.parseColor("#1CB9B9"),
        Color.parseColor("#2196F3"),
        Color.parseColor("#9C27B0")
    )
}
