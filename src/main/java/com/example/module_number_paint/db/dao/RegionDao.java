/*
 * Room data-access interface for region_info rows. insert, delete and update each take any number
 * of RegionInfo objects, and two queries select rows by imageId, one of them also by number.
 */
package com.example.module_number_paint.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.module_number_paint.bean.RegionInfo;

import java.util.List;

@Dao
public interface RegionDao {

    /**
     * ABORT makes a conflicting insert fail instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(RegionInfo...infos);

    @Delete
    void delete(RegionInfo...infos);

    @Update
    int update(RegionInfo...infos);

    @Query("SELECT * FROM region_info where imageId=:imageId and number=:number")
    RegionInfo queryRegion(String imageId, int number);


    @Query("SELECT * FROM region_info where imageId=:imageId")
    List<RegionInfo> queryByImageId(String imageId);

}
