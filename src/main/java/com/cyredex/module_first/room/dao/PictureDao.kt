/*
 * Room data access for the picture table. It inserts rows, streams all rows or one type's rows as
 * Flows that emit again when the table changes, deletes by uid list or by entity, and checks
 * whether a fileName and suffix pair is stored.
 */
package com.cyredex.module_first.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.cyredex.module_first.room.entity.PictureData
import kotlinx.coroutines.flow.Flow

@Dao
interface PictureDao {
    // 插入壁纸
    @Insert
    suspend fun insertPicture(vararg pictureData: PictureData)

    // 加载所有壁纸
    @Query("SELECT * FROM picture")
    fun loadAllWallpapers(): Flow<List<PictureData>>

    // 根据类型加载壁纸
    @Query("SELECT * FROM picture WHERE type = :type")
    fun loadWallpapersByType(type: Int): Flow<List<PictureData>>

    // 根据 uid 删除壁纸
    @Query("DELETE FROM picture WHERE uid IN (:ids)")
    suspend fun deleteByIds(ids: List<Int>)

    // 删除壁纸
    @Delete
    suspend fun deleteWallpaper(wallpaper: PictureData)

    // 根据 fileName 和 suffix 判断是否存在
    @Query("SELECT EXISTS(SELECT * FROM picture WHERE fileName = :fileName AND suffix = :suffix)")
    suspend fun existsByImageFileName(fileName: String,suffix:String): Boolean
}
