/*
 * Concrete Room database for the single feedback_cache table, with version 1 passed to the
 * open-helper delegate. createOpenHelper supplies the callback that creates, drops, opens and
 * validates the schema, and the configured SQLite factory opens the file with it. onOpen stores
 * the live connection and starts the invalidation tracker, which watches only feedback_cache. The
 * DAO is created lazily, once per database instance, and clearAllTables empties the table and then
 * compacts the file.
 */
package cn.taltenex.mercury.connectivity.feedback.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import schema.Column;
import schema.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import util.SqlHelper;

import androidx.room.migration.Migration;

import openhelper.OpenHelperCallback;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedBackDataBase_Impl extends FeedBackDataBase {
    private volatile FeedBackCacheDao _feedBackCacheDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The hash written into room_master_table in createAllTables is the same first hash passed
        // after this delegate. Any change to the table definition must change the CREATE
        // statement, the validation map and that hash together, or opening an existing file will
        // fail validation.
        final OpenHelperCallback _openCallback = new OpenHelperCallback(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `feedback_cache` (`id` INTEGER NOT NULL, `work_order_id` TEXT NOT NULL, `device_name` TEXT NOT NULL, `problem_name` TEXT NOT NULL, `problem_select_id` TEXT NOT NULL, `problem_title` TEXT NOT NULL, `problem_frequency` TEXT NOT NULL, `problem_description` TEXT NOT NULL, `problem_photo_video` TEXT NOT NULL, `ali_glasses_log_path` TEXT NOT NULL, `ali_app_log_path` TEXT NOT NULL, `ali_app_photo_video_paths` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds one row with id 42 recording the schema hash, so a later
                // open can tell whether the file on disk matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e6422bbe650b1c8a85c8d4e85eec6c3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `feedback_cache`");
                List<RoomDatabase.Callback> list = (List<RoomDatabase.Callback>) FeedBackDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator<RoomDatabase.Callback> it = list.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = it.next();
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> list = (List<RoomDatabase.Callback>) FeedBackDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator<RoomDatabase.Callback> it = list.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = it.next();
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored and the invalidation tracker is initialised before user
                // callbacks run, so a callback's onOpen can already query through this database
                // and have its changes tracked.
                FeedBackDataBase_Impl.this.mDatabase = _db;
                FeedBackDataBase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = (List<RoomDatabase.Callback>) FeedBackDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator<RoomDatabase.Callback> it = list.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = it.next();
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs SqlHelper.dropTriggers before any migration step touches the schema.
                // onPostMigrate adds nothing afterwards.
                SqlHelper.dropTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap _columnsFeedbackCache = new HashMap(12);
                _columnsFeedbackCache.put("id", new Column(1, 1, "id", "INTEGER", null, true));
                _columnsFeedbackCache.put("work_order_id", new Column(0, 1, "work_order_id", "TEXT", null, true));
                _columnsFeedbackCache.put("device_name", new Column(0, 1, "device_name", "TEXT", null, true));
                _columnsFeedbackCache.put("problem_name", new Column(0, 1, "problem_name", "TEXT", null, true));
                _columnsFeedbackCache.put("problem_select_id", new Column(0, 1, "problem_select_id", "TEXT", null, true));
                _columnsFeedbackCache.put("problem_title", new Column(0, 1, "problem_title", "TEXT", null, true));
                _columnsFeedbackCache.put("problem_frequency", new Column(0, 1, "problem_frequency", "TEXT", null, true));
                _columnsFeedbackCache.put("problem_description", new Column(0, 1, "problem_description", "TEXT", null, true));
                _columnsFeedbackCache.put("problem_photo_video", new Column(0, 1, "problem_photo_video", "TEXT", null, true));
                _columnsFeedbackCache.put("ali_glasses_log_path", new Column(0, 1, "ali_glasses_log_path", "TEXT", null, true));
                _columnsFeedbackCache.put("ali_app_log_path", new Column(0, 1, "ali_app_log_path", "TEXT", null, true));
                _columnsFeedbackCache.put("ali_app_photo_video_paths", new Column(0, 1, "ali_app_photo_video_paths", "TEXT", null, true));
                HashSet _foreignKeysFeedbackCache = new HashSet(0);
                HashSet _indicesFeedbackCache = new HashSet(0);
                TableInfo _infoFeedbackCache = new TableInfo("feedback_cache", _columnsFeedbackCache, _foreignKeysFeedbackCache, _indicesFeedbackCache);
                TableInfo _existingFeedbackCache = TableInfo.read(_db, "feedback_cache");
                if (!_infoFeedbackCache.equals(_existingFeedbackCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "feedback_cache(cn.taltenex.mercury.connectivity.feedback.data.FeedBack).\n Expected:\n" + _infoFeedbackCache + "\n Found:\n" + _existingFeedbackCache);
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "8e6422bbe650b1c8a85c8d4e85eec6c3", "89cb2af2130d94322d8a1d5ed0d1406f");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags are passed to the helper configuration unchanged, and the configured
        // factory chooses the helper implementation.
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, _openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so only feedback_cache is observed for
        // changes.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "feedback_cache");
    }

    @Override
    public void clearAllTables() {
        // Must not run on the main thread. The delete runs in a transaction, and the finally block
        // runs even if the delete throws.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `feedback_cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the logged pages back into the main file. VACUUM is
            // only attempted outside a transaction because SQLite refuses to vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the converters its implementation says it needs, so the
        // configuration can check that they were supplied.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(FeedBackCacheDao.class, FeedBackCacheDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public FeedBackCacheDao feedBackCacheDao() {
        if (this._feedBackCacheDao != null) {
            return this._feedBackCacheDao;
        }
        synchronized (this) {
            if (this._feedBackCacheDao == null) {
                this._feedBackCacheDao = new FeedBackCacheDao_Impl(this);
            }
        }
        return _feedBackCacheDao;
    }
}
