/*
 * Resolves app-specific folders for edited images and temporary files, creating them on demand,
 * and keeps an in-memory table of sticker groups. initStickerData fills that table on a background
 * thread from asset subfolders through getStickerList, so until that thread finishes, a reader can
 * find some groups missing.
 */
package com.cyredex.module_box.utils

import android.app.Application
import com.torvato.lib_base.BaseApplication
import com.cyredex.module_box.entity.StickerData
import java.io.File
import kotlin.concurrent.thread

object CacheUtils {

    /**
     * Maps a group title to its sticker entries, and each title is written once by
     * initStickerData.
     */
    var stickerMaps: HashMap<String, List<StickerData>> = HashMap()

    fun getCacheFolder(): String {
        val externalFilesDir =
            BaseApplication.getApplication().getExternalFilesDir("editPic")?.absolutePath.toString()
        val dir = File(externalFilesDir)
        if (!dir.exists()) dir.mkdirs()
        return externalFilesDir
    }

    /**
     * The folder lives under the external cache directory, which holds temporary image files.
     */
    fun getTempCacheFolder(): String {
        val tempCacheFolder =
            BaseApplication.getApplication().externalCacheDir?.path + File.separator + "ImageCache"
        val dir = File(tempCacheFolder)
        if (!dir.exists()) dir.mkdirs()
        return tempCacheFolder
    }

    /**
     * This is the same editPic directory as getCacheFolder, ending in a separator so a file name
     * can be appended, but it does not create the folder.
     */
    fun getOutFolder(): String {
        return BaseApplication.getApplication()
            .getExternalFilesDir("editPic")?.absolutePath + File.separator

    }

    fun getTempImagePath(): String {
        // createTempFile needs the folder to exist, so getTempCacheFolder runs first to create it.
        val tempCacheFolder = getTempCacheFolder()
        // The file is created here, so every call gets a path of its own.
        return File.createTempFile("Temp_" + System.currentTimeMillis(), ".png", File(tempCacheFolder)).path

    }

    fun initStickerData(application: Application) {
        // thread starts the work at once, and this call returns before any group is loaded.
        thread {
            stickerMaps["打工人"] =
                getStickerList(application, "sticker/dagongren")

            stickerMaps["国潮来袭"] =
                getStickerList(application, "sticker/guochaolaixi")

            stickerMaps["美式复古"] =
                getStickerList(application, "sticker/meishifugu")

            stickerMaps["酸性玻璃"] =
                getStickerList(application, "sticker/suanxingboli")
            stickerMaps["冬天"] =
                getStickerList(application, "sticker/winter")
        }
    }

    fun getStickerList(application: Application, folder: String): List<StickerData> {
        val list: MutableList<StickerData> = ArrayList()
        val names = application.assets.list(folder)
        if (names != null) {
            for (name in names) {
                list.add(StickerData("file:///android_asset/$folder/$name"))
            }
        }
        return list
    }
}
