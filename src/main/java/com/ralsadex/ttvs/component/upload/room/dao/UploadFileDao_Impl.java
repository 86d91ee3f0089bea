/*
 * Implements the upload file DAO on a Room database. The constructor prepares one insert adapter
 * and one delete adapter for the upload_file_info table. insertFileInfo and deleteFileInfo run
 * those adapters inside a transaction, while findByFileName and getAll run plain SELECTs and copy
 * each cursor row into an UploadFileInfo by column name. Each method first asserts it is not
 * inside a suspending transaction, and each query closes its cursor and releases its pooled
 * statement when done.
 */
package com.ralsadex.ttvs.component.upload.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralsadex.ttvs.component.upload.room.entity.UploadFileInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadFileDao_Impl extends UploadFileDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfUploadFileInfo;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUploadFileInfo;

    public UploadFileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUploadFileInfo = new EntityInsertionAdapter<UploadFileInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity gets a new rowid
                // from SQLite, while a non-zero id combined with OR REPLACE overwrites the row
                // holding that id.
                return "INSERT OR REPLACE INTO `upload_file_info` (`_id`,`PACKAGE_NAME`,`APP_ID`,`APP_SECRET`,`TENANT`,`FILE_NAME`,`PRIORITY`,`EXTRA_PARAM`,`FILE_PATH`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadFileInfo value) {
                // Positions 1 to 9 follow the column list in the query. Each string is bound as
                // NULL when absent, while id and priority are always bound as numbers.
                stmt.bindLong(1, value.getId());
                if (value.getPackageName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPackageName());
                }
                if (value.getAppId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAppId());
                }
                if (value.getAppSecret() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAppSecret());
                }
                if (value.getTenant() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTenant());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFileName());
                }
                stmt.bindLong(7, value.getPriority());
                if (value.getExtraParam() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExtraParam());
                }
                if (value.getFilePath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFilePath());
                }
            }
        };
        this.__deletionAdapterOfUploadFileInfo = new EntityDeletionOrUpdateAdapter<UploadFileInfo>(__db) {
            @Override
            public String createQuery() {
                // Only the id selects the row, so the other fields of the passed object do not
                // affect the delete.
                return "DELETE FROM `upload_file_info` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadFileInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public long insertFileInfo(final UploadFileInfo info) {
        // The write commits only if setTransactionSuccessful is reached; an exception skips that
        // call, and endTransaction in finally then rolls the insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid SQLite reports for the written row.
            long _result = __insertionAdapterOfUploadFileInfo.insertAndReturnId(info);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteFileInfo(final UploadFileInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns how many rows matched the id: 1 when a row was deleted, 0 when no row had
            // that id.
            int _total = __deletionAdapterOfUploadFileInfo.handle(info);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UploadFileInfo findByFileName(final String name) {
        final String _sql = "select * from upload_file_info where FILE_NAME = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds SQL NULL, and "= NULL" matches no row, so the result is null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are located by name, and a missing column throws, so a renamed column fails
            // here rather than filling the wrong fields.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "PACKAGE_NAME");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_ID");
            final int _cursorIndexOfAppSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_SECRET");
            final int _cursorIndexOfTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "TENANT");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
            final int _cursorIndexOfExtraParam = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTRA_PARAM");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
            final UploadFileInfo _result;
            // Only the first matching row is read. If several records share a file name, SQLite's
            // row order decides which one is returned; no match gives null.
            if (_cursor.moveToFirst()) {
                _result = new UploadFileInfo();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
                _result.setAppId(_cursor.getString(_cursorIndexOfAppId));
                _result.setAppSecret(_cursor.getString(_cursorIndexOfAppSecret));
                _result.setTenant(_cursor.getString(_cursorIndexOfTenant));
                _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
                _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
                _result.setExtraParam(_cursor.getString(_cursorIndexOfExtraParam));
                _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released back to Room's pool even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UploadFileInfo> getAll() {
        final String _sql = "select * from upload_file_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "PACKAGE_NAME");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_ID");
            final int _cursorIndexOfAppSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_SECRET");
            final int _cursorIndexOfTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "TENANT");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
            final int _cursorIndexOfExtraParam = CursorUtil.getColumnIndexOrThrow(_cursor, "EXTRA_PARAM");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
            // The list is presized to the row count; an empty table yields an empty list, never
            // null.
            final List<UploadFileInfo> _result = new ArrayList<UploadFileInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadFileInfo _item;
                _item = new UploadFileInfo();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
                _item.setAppId(_cursor.getString(_cursorIndexOfAppId));
                _item.setAppSecret(_cursor.getString(_cursorIndexOfAppSecret));
                _item.setTenant(_cursor.getString(_cursorIndexOfTenant));
                _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
                // Priority is read back as an int, though it is written with bindLong.
                _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
                _item.setExtraParam(_cursor.getString(_cursorIndexOfExtraParam));
                _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
