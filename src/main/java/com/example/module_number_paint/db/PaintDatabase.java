package com.example.module_number_paint.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.module_number_paint.bean.RegionInfo;
import com.example.module_number_paint.db.dao.RegionDao;
import com.example.module_number_paint.db.dao.RegionDao_Impl;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Painting progress: the filled regions of every picture, in region_info.
 */
@Database(entities = {RegionInfo.class}, version = 1, exportSchema = false)
public abstract class PaintDatabase extends RoomDatabase {

    /**
     * One thread for every opened instance, so a picture's writes and reads run in the order they
     * were made, also across screens.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private RegionDao regionDao;

    // Each call builds a new instance on the same file. All instances share EXECUTOR, so their
    // queries still run one at a time.
    public static PaintDatabase open(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), PaintDatabase.class, "number_paint.db")
                .setQueryExecutor(EXECUTOR)
                .build();
    }

    /**
     * Not abstract, so Room writes no DAO of its own: the committed RegionDao_Impl serves it.
     */
    public synchronized RegionDao regionDao() {
        // Synchronized so that callers on two threads get one DAO per instance, built once.
        if (regionDao == null) {
            regionDao = new RegionDao_Impl(this);
        }
        return regionDao;
    }
}
