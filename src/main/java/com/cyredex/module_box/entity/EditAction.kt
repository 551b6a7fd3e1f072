package com.cyredex.module_box.entity

/**
 * One applied edit: the picture before it (oldPicPath) and after it (targetPath), with the shown
 * size after and before.
 */
data class EditAction(
    val oldPicPath: String,
    val targetPath: String,
    val targetWidth: Int,
    val targetHeight: Int,
    val oldWidth: Int,
    val oldHeight: Int
)
