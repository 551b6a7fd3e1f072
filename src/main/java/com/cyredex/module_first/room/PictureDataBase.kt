/*
 * Room database of PictureData rows exposing PictureDao, built once and cached in the companion.
 */
package com.cyredex.module_first.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.cyredex.module_first.room.dao.PictureDao
import com.cyredex.module_first.room.entity.PictureData

@Database(entities = [PictureData::class], version = 1, exportSchema = false)
abstract class PictureDataBase:RoomDatabase() {
    abstract fun pictureDao():PictureDao

    companion object{
        private var instance:PictureDataBase ?= null

        /**
         * Synchronized so concurrent first calls get one shared instance rather than each building
         * a database.
         */
        @Synchronized
        fun getDatabase(context: Context):PictureDataBase{
            instance?.let {
                return it
            }
            // The application context keeps the cached database from holding a caller's Activity.
            return Room.databaseBuilder(context.applicationContext,
                PictureDataBase::class.java,
                "ItJs_database"
            ).build().apply {
                instance = this
            }
        }
    }
}
