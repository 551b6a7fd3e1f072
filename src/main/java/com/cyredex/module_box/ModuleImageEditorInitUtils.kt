/*
 * Configures the image editor module at app start: applies the iOS dialog style, stores the
 * application, and loads sticker data into CacheUtils.
 */
package com.cyredex.module_box

import android.app.Application
import com.cyredex.module_box.utils.CacheUtils
import com.kongzue.dialog.util.DialogSettings

object ModuleImageEditorInitUtils {
    private lateinit var mApplication: Application

    @JvmStatic
    fun init(application: Application) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        DialogSettings.init()
        mApplication = application
        CacheUtils.initStickerData(application)
    }
}
