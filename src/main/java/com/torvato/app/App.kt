package com.torvato.app

import com.blankj.utilcode.util.Utils
import com.cyredex.module_box.ModuleImageEditorInitUtils
import com.torvato.lib_base.BaseApplication

/**
 * The app's Application: the base set-up, utilcode, then the image editor's (dialog style, sticker
 * lists).
 */
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // utilcode's own start-up provider does this in a merged manifest; its utils are used off
        // the main thread, where they cannot set themselves up.
        Utils.init(this)
        // Runs after super.onCreate, so routing, toasts and dialogs are already set up for the
        // image editor.
        ModuleImageEditorInitUtils.init(this)
    }
}
