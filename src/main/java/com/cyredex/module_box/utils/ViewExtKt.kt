/*
 * Adds View helpers: a click listener that drops clicks QuickClickUtils.isFastClick flags, and
 * shorthands for setting visibility. JvmName exposes these helpers to Java as ViewExtKt.
 */
@file:JvmName("ViewExtKt")

package com.cyredex.module_box.utils

import android.view.View

fun View.setOnFastClickListener(listener: (View) -> Unit) {
    setOnClickListener { if (!QuickClickUtils.isFastClick()) listener.invoke(this) }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
