/*
 * One card: an image path and the color strings shown beside it.
 */
package com.torvato.module_color_recognition.adapter

data class ColorCardInfo(
    val img: String,
    val colors: MutableList<String>
)
