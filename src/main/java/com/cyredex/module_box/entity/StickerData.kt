/*
 * One sticker, holding only its path; equality compares that path.
 */
package com.cyredex.module_box.entity

data class StickerData(val path: String)
