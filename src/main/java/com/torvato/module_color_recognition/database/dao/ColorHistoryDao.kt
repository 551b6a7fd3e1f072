/*
 * Room queries for stored color history, all suspend functions that must be called from a
 * coroutine.
 */
package com.torvato.module_color_recognition.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.torvato.module_color_recognition.database.model.ColorHistory

@Dao
interface ColorHistoryDao {

    @Insert
    suspend fun insertColorHistory(colorHistory: ColorHistory)

    /**
     * Returns the generated row ids in the same order as the list.
     */
    @Insert
    suspend fun insertColorHistories(colorHistories: List<ColorHistory>): LongArray

    /**
     * Rows come newest first by id; for example, pageSize 20 and offset 40 return the 41st to 60th
     * newest records.
     */
    @Query("SELECT * FROM ColorHistory ORDER BY id DESC LIMIT :pageSize OFFSET :offset")
    suspend fun getColorHistoryByPage(pageSize: Int, offset: Int): List<ColorHistory>

    @Query("SELECT * FROM ColorHistory ORDER BY id DESC")
    suspend fun getAllColorHistory(): List<ColorHistory>

    @Query("DELETE FROM ColorHistory where id = :id")
    suspend fun clearColorHistoryById(id: Int)

    @Query("DELETE FROM ColorHistory")
    suspend fun clearColorHistory()
}
