package com.torvato.app

import com.cyredex.module_box.ModuleImageEditorInitUtils
import com.torvato.lib_base.BaseApplication

/**
 * The app's Application: the base set-up, then the image editor's (dialog style, sticker lists).
 */
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        ModuleImageEditorInitUtils.init(this)
    }
}
