package com.torvato.module_color_recognition.adapter

/**
 * A titled group of cards.
 */
data class ColorCardType(
    val title: String,
    val sub: MutableList<ColorCardInfo>
)
