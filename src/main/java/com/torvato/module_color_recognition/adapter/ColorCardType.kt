package com.torvato.module_color_recognition.adapter

/**
 * A titled group of cards; sub needs at least three entries.
 */
data class ColorCardType(
    val title: String,
    val sub: MutableList<ColorCardInfo>
)
