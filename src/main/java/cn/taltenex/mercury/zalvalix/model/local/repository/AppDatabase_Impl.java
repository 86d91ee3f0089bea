/*
 * Implements the Room database for its single table, file_history. It lazily creates one DAO
 * instance, wipes and then compacts the file in clearAllTables, and wires Room's invalidation
 * tracker and open helper. createOpenHelper hands the configuration's context and name, plus a
 * callback built from this instance, to the configured SQLite open-helper factory. No
 * auto-migrations or auto-migration specs are declared, and the DAO declares no type converters.
 */
package cn.taltenex.mercury.zalvalix.model.local.repository;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.query.SwitchRowBinding;

import delegate.BindingConstants;

import openhelper.OpenHelperCallback;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO published inside the synchronized block in getFileHistoryDao is seen
     * fully built by threads taking the unlocked fast path.
     */
    public volatile SwitchRowBinding fileHistoryDao;

    // Static access to the protected callback list and database field.
    public static List getCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbackList(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static List registeredCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override // cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase
    public final SwitchRowBinding getFileHistoryDao() {
        SwitchRowBinding switchRowBinding;
        if (this.fileHistoryDao != null) {
            return this.fileHistoryDao;
        }
        // The second check under this object's monitor keeps two racing threads from creating two
        // DAOs, so both return the same instance.
        synchronized (this) {
            if (this.fileHistoryDao == null) {
                this.fileHistoryDao = new SwitchRowBinding(this);
            }
            switchRowBinding = this.fileHistoryDao;
        }
        return switchRowBinding;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room throws when this runs on the main thread, so callers must clear the table from a
        // background thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `file_history`");
            // Reached only if the DELETE succeeded; on an exception endTransaction rolls the
            // deletion back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, after endTransaction, because VACUUM cannot run inside a
            // transaction. The checkpoint flushes the WAL into the main file first. VACUUM then
            // only runs when no outer transaction is still open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only file_history is observed, with no shadow tables or views, so only writes to that
        // table notify Room's observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "file_history");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        OpenHelperCallback callback = new OpenHelperCallback(config, new BindingConstants(this), "111f288e0690d3d404e4f0f3c09b20fe", "224d53640f33bb95841722a549a075df");
        Context packageName = config.context;
        Intrinsics.checkNotNullParameter(packageName, "context");
        // The two false flags keep the file out of the no-backup directory and forbid deleting it
        // to recover from a failed open.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(packageName, config.name, callback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        // A new empty list on each call, because every upgrade goes through the manual migrations
        // registered in AppDatabase.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(SwitchRowBinding.class, Collections.emptyList());
        return map;
    }
}
