package com.example.module_number_paint.bean;

import android.graphics.Path;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 存放每个块路径数据
 */
@Entity(tableName = "region_info")
public class RegionInfo implements Serializable {

    /**
     * Leave at 0 before insert so the database assigns the id; a nonzero value is inserted as
     * given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    public String imageId;

    /**
     * Region identifier within one picture; stored as text, with no uniqueness enforced by the
     * table.
     */
    public String regionId;       //块id

    /**
     * Stored as a plain string; lookups in RegionDao go by number, not by color.
     */
    public String color;                //以颜色为key

    /**
     * Number shown in the region; together with imageId it is what queryRegion filters on.
     */
    public int number;

    /**
     * Not stored by Room nor serialized (Path is not Serializable), so a RegionInfo read back from
     * the database or a stream always has a null path until it is rebuilt.
     */
    @Ignore
    public transient Path path;                        //路径数据描述

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
