package com.cyredex.module_first.utils

object RoomUtils {
    /**
     * 解析图片URL获取标题、扩展名等信息
     */
    fun extractImageInfo(imageUrl: String): Pair<String, String> {
        // For "a/b/cat.png" this gives title "cat" and ext "png".
        val lastSlash = imageUrl.lastIndexOf("/")
        val lastDot = imageUrl.lastIndexOf(".")
        // A dot before the last slash (in the host or a folder) is no extension: "a.b/cat" gives
        // title "cat" and an empty ext.
        val hasExt = lastDot > lastSlash

        val title = imageUrl.substring(lastSlash + 1, if (hasExt) lastDot else imageUrl.length)
        val ext = if (hasExt) imageUrl.substring(lastDot + 1) else ""

        return Pair(title, ext)
    }
}
