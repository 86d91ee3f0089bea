/*
 * Concrete Room database that creates, opens, validates and clears the single upload_file_info
 * table. createOpenHelper wraps a version 1 delegate in an OpenHelperCallback, and the open-helper
 * factory from the configuration builds the helper from it. The delegate's hooks replay registered
 * RoomDatabase callbacks on create, open and destructive migration. The DAO is created lazily and
 * shared through a volatile field.
 */
package com.ralsadex.ttvs.component.upload.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ralsadex.ttvs.component.upload.room.dao.UploadFileDao;
import com.ralsadex.ttvs.component.upload.room.dao.UploadFileDao_Impl;

import helper.OpenHelperCallback;

import schema.Column;
import schema.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import storage.MigrationHelper;

public final class AbsUploadDataBase_Impl extends AbsUploadDataBase {
    /**
     * Volatile so the unlocked read in getUploadFileDao sees a fully published DAO.
     */
    private volatile UploadFileDao _uploadFileDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        Map<String, String> map = new HashMap<>(0);
        Map<String, Set<String>> map2 = new HashMap<>(0);
        // Only upload_file_info is tracked, and the two maps are empty, so no view or table
        // aliases are registered.
        return new InvalidationTracker(this, map, map2, "upload_file_info");
    }

    /**
     * Double-checked locking: the fast path skips the lock once set, and the second null check
     * inside the lock stops two threads from each creating a DAO.
     */
    @Override
    public UploadFileDao getUploadFileDao() {
        if (_uploadFileDao != null) {
            return _uploadFileDao;
        }
        UploadFileDao uploadFileDao;
        synchronized (this) {
            if (_uploadFileDao == null) {
                _uploadFileDao = new UploadFileDao_Impl(this);
            }
            uploadFileDao = _uploadFileDao;
        }
        return uploadFileDao;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The value 1 passed to the delegate is the schema version. The first string passed after
        // the delegate matches the identity hash written into room_master_table by
        // createAllTables.
        final OpenHelperCallback openHelperCallback = new OpenHelperCallback(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The only NOT NULL columns are _id and PRIORITY, and onValidateSchema below must
                // describe exactly the same columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `upload_file_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PACKAGE_NAME` TEXT, `APP_ID` TEXT, `APP_SECRET` TEXT, `TENANT` TEXT, `FILE_NAME` TEXT, `PRIORITY` INTEGER NOT NULL, `EXTRA_PARAM` TEXT, `FILE_PATH` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '089227854a2ed166a74f24e6f76e44e0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `upload_file_info`");
                // After the table is dropped, each registered callback is told that a destructive
                // migration happened.
                if (AbsUploadDataBase_Impl.this.mCallbacks != null) {
                    int n = AbsUploadDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < n; ++i) {
                        RoomDatabase.Callback callback = AbsUploadDataBase_Impl.this.mCallbacks.get(i);
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AbsUploadDataBase_Impl.this.mCallbacks != null) {
                    int n = AbsUploadDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < n; ++i) {
                        RoomDatabase.Callback callback = AbsUploadDataBase_Impl.this.mCallbacks.get(i);
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned before the invalidation tracker is initialised and before
                // user callbacks run, so both can use the open database.
                AbsUploadDataBase_Impl.this.mDatabase = db;
                AbsUploadDataBase_Impl.this.internalInitInvalidationTracker(db);
                if (AbsUploadDataBase_Impl.this.mCallbacks != null) {
                    int n = AbsUploadDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < n; ++i) {
                        RoomDatabase.Callback callback = AbsUploadDataBase_Impl.this.mCallbacks.get(i);
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                MigrationHelper.apply(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected layout of upload_file_info. Only _id and PRIORITY pass true as the last
                // argument, matching the NOT NULL columns. Only _id has 1 as the first argument,
                // matching its PRIMARY KEY.
                HashMap hashMap = new HashMap(9);
                hashMap.put("_id", new Column(1, 1, "_id", "INTEGER", null, true));
                hashMap.put("PACKAGE_NAME", new Column(0, 1, "PACKAGE_NAME", "TEXT", null, false));
                hashMap.put("APP_ID", new Column(0, 1, "APP_ID", "TEXT", null, false));
                hashMap.put("APP_SECRET", new Column(0, 1, "APP_SECRET", "TEXT", null, false));
                hashMap.put("TENANT", new Column(0, 1, "TENANT", "TEXT", null, false));
                hashMap.put("FILE_NAME", new Column(0, 1, "FILE_NAME", "TEXT", null, false));
                hashMap.put("PRIORITY", new Column(0, 1, "PRIORITY", "INTEGER", null, true));
                hashMap.put("EXTRA_PARAM", new Column(0, 1, "EXTRA_PARAM", "TEXT", null, false));
                hashMap.put("FILE_PATH", new Column(0, 1, "FILE_PATH", "TEXT", null, false));
                Set set = new HashSet(0);
                Set set2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("upload_file_info", hashMap, set, set2);
                TableInfo tableInfo2 = TableInfo.read(db, "upload_file_info");
                // Any difference between the expected and the on-disk layout fails validation, and
                // the message shows both descriptions.
                if (!tableInfo.equals(tableInfo2)) {
                    return new RoomOpenHelper.ValidationResult(false, "upload_file_info(com.ralsadex.ttvs.component.upload.room.entity.UploadFileInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "089227854a2ed166a74f24e6f76e44e0", "34e32f37700d4102623ce4d5db312bfd");
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, openHelperCallback, false, false);
        return config.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public void clearAllTables() {
        // Deleting rows and running VACUUM block, so this must run off the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase sqliteDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            sqliteDatabase.execSQL("DELETE FROM `upload_file_info`");
            super.setTransactionSuccessful();
        }
        finally {
            // The transaction is ended in finally so a failed DELETE still releases it; without
            // setTransactionSuccessful the delete rolls back.
            super.endTransaction();
            sqliteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when none is open.
            if (!sqliteDatabase.inTransaction()) {
                sqliteDatabase.execSQL("VACUUM");
            }
        }
    }
}
