/*
 * Room implementation of RegionDao over one RoomDatabase. The constructor builds three statement
 * adapters once, and each turns a RegionInfo into bound SQL for insert, delete or update. Each
 * write method wraps its adapter call in a transaction, so a batch commits or rolls back as a
 * whole. The two queries bind their parameters into a pooled RoomSQLiteQuery and map cursor
 * columns by name onto new RegionInfo objects. Both queries close the cursor and release the
 * statement in finally.
 */
package com.example.module_number_paint.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class RegionDao_Impl implements RegionDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter insertionAdapter;

    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public RegionDao_Impl(RoomDatabase db) {
        super();
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<com.example.module_number_paint.bean.RegionInfo>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key. A
                // RegionInfo with id 5 keeps 5, while a fresh one with id 0 gets a newly generated
                // id.
                return "INSERT OR ABORT INTO `region_info`(`id`,`imageId`,`regionId`,`color`,`number`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, com.example.module_number_paint.bean.RegionInfo value) {
                // Parameter indices follow the column list: 1 id, 2 imageId, 3 regionId, 4 color,
                // 5 number. Null strings are bound as SQL NULL.
                stmt.bindLong(1, value.getId());
                if (value.imageId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.imageId);
                }
                if (value.regionId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.regionId);
                }
                if (value.color == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.color);
                }
                stmt.bindLong(5, value.number);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<com.example.module_number_paint.bean.RegionInfo>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `region_info` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, com.example.module_number_paint.bean.RegionInfo value) {
                // Only the id is bound, so this deletes the row whose id equals the object's id;
                // the object's other fields are ignored.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<com.example.module_number_paint.bean.RegionInfo>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that a constraint clash during the update removes the
                // conflicting row rather than failing.
                return "UPDATE OR REPLACE `region_info` SET `id` = ?,`imageId` = ?,`regionId` = ?,`color` = ?,`number` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, com.example.module_number_paint.bean.RegionInfo value) {
                stmt.bindLong(1, value.getId());
                if (value.imageId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.imageId);
                }
                if (value.regionId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.regionId);
                }
                if (value.color == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.color);
                }
                stmt.bindLong(5, value.number);
                // Parameter 6 fills the WHERE clause with the same id, so the row is found and its
                // id is rewritten to itself.
                stmt.bindLong(6, value.getId());
            }
        };
    }

    @Override
    public void insert(com.example.module_number_paint.bean.RegionInfo... infos) {
        // If setTransactionSuccessful is not reached, endTransaction rolls back. An ABORT on one
        // item therefore throws and also undoes the earlier inserts in the same batch.
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(infos);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(com.example.module_number_paint.bean.RegionInfo... infos) {
        this.db.beginTransaction();
        try {
            // handleMultiple runs the delete once per item; its count of removed rows is discarded
            // here.
            this.deletionAdapter.handleMultiple(infos);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int update(com.example.module_number_paint.bean.RegionInfo... infos) {
        this.db.beginTransaction();
        try {
            // _total sums the rows changed over all items, so an id with no matching row adds 0.
            int _total = this.updateAdapter.handleMultiple(infos);
            this.db.setTransactionSuccessful();
            return _total;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public com.example.module_number_paint.bean.RegionInfo queryRegion(String imageId, int number) {
        final String _sql = "SELECT * FROM region_info where imageId=? and number=?";
        // acquire takes a pooled statement sized for 2 arguments, and the release in finally
        // returns it to the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null imageId binds NULL, and imageId=NULL is never true in SQL, so no row matches.
        if (imageId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, imageId);
        }
        _statement.bindLong(2, number);
        Cursor _cursor = db.query(_statement);
        try {
            // Columns are looked up by name, so a missing column throws rather than reading a
            // wrong index.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("imageId");
            int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
            int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final com.example.module_number_paint.bean.RegionInfo _result;
            // Only the first matching row is read. If several rows share this imageId and number,
            // the query does not fix which comes first, and with no match the method returns null.
            if(_cursor.moveToFirst()) {
                _result = new com.example.module_number_paint.bean.RegionInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                _result.imageId = _cursor.getString(_cursorIndexOfImageId);
                _result.regionId = _cursor.getString(_cursorIndexOfRegionId);
                _result.color = _cursor.getString(_cursorIndexOfColor);
                _result.number = _cursor.getInt(_cursorIndexOfNumber);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<com.example.module_number_paint.bean.RegionInfo> queryByImageId(String imageId) {
        final String _sql = "SELECT * FROM region_info where imageId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (imageId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, imageId);
        }
        Cursor _cursor = db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("imageId");
            int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
            int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            // getCount presizes the list; an imageId with no rows gives an empty list, not null.
            List<com.example.module_number_paint.bean.RegionInfo> _result = new ArrayList<com.example.module_number_paint.bean.RegionInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final com.example.module_number_paint.bean.RegionInfo _item;
                _item = new com.example.module_number_paint.bean.RegionInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _item.imageId = _cursor.getString(_cursorIndexOfImageId);
                _item.regionId = _cursor.getString(_cursorIndexOfRegionId);
                _item.color = _cursor.getString(_cursorIndexOfColor);
                _item.number = _cursor.getInt(_cursorIndexOfNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
