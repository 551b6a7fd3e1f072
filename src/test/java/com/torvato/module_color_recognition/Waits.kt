/*
 * row returns the bound item view at an adapter position, throwing if none is laid out;
 * clickNavigation clicks a toolbar's first ImageButton.
 */
package com.torvato.module_color_recognition

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun Toolbar.clickNavigation() {
    (0 until childCount).map { getChildAt(it) }.first { it is ImageButton }.performClick()
}

