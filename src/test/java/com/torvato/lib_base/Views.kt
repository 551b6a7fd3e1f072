package com.torvato.lib_base

import android.view.View
import android.view.ViewGroup

/** The view and every view under it. */
fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
