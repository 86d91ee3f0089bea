/*
 * Concrete Room database for the single table remember_data. It lazily creates one RememberDao and
 * builds the SQLite open helper through the configured factory. It passes a delegate that reaches
 * this database's callbacks and handle through the static accessors. It reports no auto-migrations
 * and no type converters. clearAllTables empties the table and then compacts the file.
 */
package cn.taltenex.mercury.remember.repository;

import delegate.RememberOpenHelperDelegate;

import app.remember.dao.RememberDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import openhelper.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RememberDatabase_Impl extends RememberDatabase {
    public volatile RememberDao rememberDao;

    // Static accessors that let the open helper delegate reach the protected Room state.
    public static List callbacksForDrop(RememberDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreate(RememberDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(RememberDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List callbacksForOpen(RememberDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final RememberDao rememberDao() {
        // Double-checked lazy init. The volatile read skips locking once the DAO exists, and the
        // re-check inside synchronized makes concurrent first calls still create only one
        // instance.
        if (this.rememberDao != null) {
            return this.rememberDao;
        }
        synchronized (this) {
            if (this.rememberDao == null) {
                this.rememberDao = new RememberDao(this);
            }
        }
        return this.rememberDao;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase sqliteDatabaseDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so the table is emptied all at once or not at
            // all.
            super.beginTransaction();
            sqliteDatabaseDatabase.execSQL("DELETE FROM `remember_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint copies committed pages into the
            // main file. The cursor is closed at once because only the side effect matters.
            sqliteDatabaseDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open. When it runs, it rebuilds the file to reclaim freed space.
            if (!sqliteDatabaseDatabase.inTransaction()) {
                sqliteDatabaseDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so only remember_data is observed for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "remember_data");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two false arguments of SupportSQLiteOpenHelper.Configuration are
        // useNoBackupDirectory and allowDataLossOnRecovery, so the file stays in the normal
        // directory and is not wiped on corruption.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, new RoomOpenHelper(configuration, new RememberOpenHelperDelegate(this), "3a5983e7a9b17a701de54fbb9fcc8724", "5c98be042e51ca91905307c32970778b"), false, false));
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // RememberDao is listed with an empty list, meaning it needs no type converters.
        map.put(RememberDao.class, Collections.emptyList());
        return map;
    }
}
