/*
 * One ColorHistory row; Room generates the id when 0 is passed on insert, and the colors are
 * stored as one string.
 */
package com.torvato.module_color_recognition.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ColorHistory")
data class ColorHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo("type")
    val type: String,
    @ColumnInfo("colors")
    val colors: String
)
