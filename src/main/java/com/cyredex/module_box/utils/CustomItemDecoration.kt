package com.cyredex.module_box.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: space (px) between items and edge (px) before the first and after
 * the last.
 */
class CustomItemDecoration(val context: Context, private val space: Float, private val edge: Float) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With one item, position 0 is also last and gets edge on both sides; other items get
        // space on the left only.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edge.toInt() else space.toInt()
        outRect.right = if (position == last) edge.toInt() else 0
    }
}
