/*
 * Shows one toast at a time through the shared currentToast slot. Each show call first cancels the
 * toast held there, then creates, stores and shows a new one, so a new message replaces any toast
 * still on screen.
 */
package com.cyredex.module_first.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    private var currentToast: Toast? = null

    /**
     * 显示短时间Toast
     */
    fun showShortToast(context: Context, message: String) {
        cancelCurrentToast()
        currentToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        currentToast?.show()
    }

    /**
     * 显示长时间Toast
     */
    fun showLongToast(context: Context, message: String) {
        cancelCurrentToast()
        currentToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        currentToast?.show()
    }

    /**
     * 取消当前显示的Toast
     */
    private fun cancelCurrentToast() {
        currentToast?.cancel()
    }

}
