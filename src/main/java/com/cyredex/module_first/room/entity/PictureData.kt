/*
 * Row of the picture table; leaving uid at 0 lets Room assign the key on insert.
 */
package com.cyredex.module_first.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "picture")
data class PictureData(
    @PrimaryKey(autoGenerate = true)
    val uid: Int = 0, // 壁纸ID
    val fileName: String, // 壁纸的图片文件名
    val suffix: String,
    val type: Int = 0 // 壁纸类型
)
