package com.cyredex.module_first.utils

object RoomUtils {
    /**
     * 解析图片URL获取标题、扩展名等信息
     */
    fun extractImageInfo(imageUrl: String): Pair<String, String> {
        // For "a/b/cat.png" this gives title "cat" and ext "png".
        val lastSlash = imageUrl.lastIndexOf("/")
        val lastDot = imageUrl.lastIndexOf(".")

        // Throws if the URL has no dot or its last dot comes before the last slash.
        val title = imageUrl.substring(lastSlash + 1, lastDot)
        val ext = imageUrl.substring(lastDot + 1)

        return Pair(title, ext)
    }
}
