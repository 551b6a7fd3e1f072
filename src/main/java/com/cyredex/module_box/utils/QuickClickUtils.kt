package com.cyredex.module_box.utils

import android.os.SystemClock

object QuickClickUtils {
    private const val MIN_INTERVAL = 500L
    /**
     * Starting at -500 means the first click never counts as fast, even right after boot.
     */
    private var lastClickTime = -MIN_INTERVAL

    /**
     * True when the previous click was less than 500 ms ago; every call counts as a click.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClickTime in 0 until MIN_INTERVAL
        lastClickTime = now
        return fast
    }
}
