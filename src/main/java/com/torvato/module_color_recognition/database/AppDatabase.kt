/*
 * Room database holding only the ColorHistory table, shared across the process through one lazily
 * built instance.
 */
package com.torvato.module_color_recognition.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torvato.module_color_recognition.database.dao.ColorHistoryDao
import com.torvato.module_color_recognition.database.model.ColorHistory

/**
 * Version 1 with exportSchema false, so no schema file is written at build time.
 */
@Database(
    entities = [ColorHistory::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun colorHistoryDao(): ColorHistoryDao

    companion object{
        @Volatile
        private var INSTANCE: AppDatabase? = null
        fun getDatabase(context: Context): AppDatabase {
            // The volatile read outside the lock makes the common path fast; the second check
            // inside the lock stops two threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                )
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
