/*
 * Implements the Room database for the devices table. createOpenHelper wires a callback that
 * creates the table, runs a schema check comparing the stored table with the expected columns, and
 * relays lifecycle events to the registered RoomDatabase callbacks. The invalidation tracker
 * watches only devices, and clearAllTables empties that table and compacts the file. Older files
 * are upgraded by the three migration objects from getAutoMigrations, and deviceDao builds one DAO
 * lazily and reuses it.
 */
package cn.taltenex.mercury.connectivity.device.data;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.J_2;
import androidx.room.K_2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import database.DatabaseOpenHelper;

import dbutil.DatabaseUtil;

import androidx.room.migration.Migration;

import schema.ColumnInfo;
import schema.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeviceDatabase_Impl extends cn.taltenex.mercury.connectivity.device.data.DeviceDatabase {
   /**
    * Volatile so that the unlocked first check in deviceDao sees a fully constructed DAO written
    * by another thread.
    */
   private volatile cn.taltenex.mercury.connectivity.device.data.DeviceDao _deviceDao;
   
   public DeviceDatabase_Impl() {
      super();
   }
   
   @java.lang.Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Schema version 4
      final DatabaseOpenHelper _openCallback = new DatabaseOpenHelper(config, new J_2(4) {
         @java.lang.Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // The table is keyed by address, and device_cu and ble_role default to '' and -1.
            // is_confirmed is the only column that may be NULL. Any change here must be mirrored
            // column by column in onValidateSchema.
            db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`address` TEXT NOT NULL, `sn` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `device_cu` TEXT NOT NULL DEFAULT '', `is_confirmed` INTEGER, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `ble_role` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`address`))");
            // The identity hash written below is the same string passed first to
            // DatabaseOpenHelper after this callback, so the two must change together.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bcec96af11e1bfc802942e38122a7d11')");
         }
         
         // Drops the table first and only then tells each callback that a destructive migration
         // happened. A null callback list is skipped.
         @java.lang.Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `devices`");
            final List _callbacks = DeviceDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                  _callback.onDestructiveMigration(db);
               }
            }
         }
         
         @java.lang.Override
         public void onCreate(SupportSQLiteDatabase db) {
            final List _callbacks = DeviceDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                  _callback.onCreate(db);
               }
            }
         }
         
         @java.lang.Override
         public void onOpen(SupportSQLiteDatabase db) {
            // The database reference and the invalidation tracker are set before any callback
            // runs, so a callback that queries through this database finds both in place.
            DeviceDatabase_Impl.this.mDatabase = db;
            DeviceDatabase_Impl.this.internalInitInvalidationTracker(db);
            final List _callbacks = DeviceDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                  _callback.onOpen(db);
               }
            }
         }
         
         @java.lang.Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }
         
         @java.lang.Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            DatabaseUtil.prepareForMigration(db);
         }
         
         // Builds the expected description of devices and compares it with what TableInfo.read
         // finds in the file. The map is sized for the nine columns in createAllTables, and the
         // table has no foreign keys or indices.
         @java.lang.Override
         public K_2 onValidateSchema(SupportSQLiteDatabase db) {
            final HashMap<String, ColumnInfo> _columnsDevices = new HashMap<String, ColumnInfo>(9);
            // Only address has 1 as its first argument, matching its role as primary key in
            // createAllTables. The last argument is true exactly for the NOT NULL columns, so
            // is_confirmed is the lone false. The defaults '' and -1 match the CREATE TABLE text.
            _columnsDevices.put("address", new ColumnInfo(1, 1, "address", "TEXT", null, true));
            _columnsDevices.put("sn", new ColumnInfo(0, 1, "sn", "TEXT", null, true));
            _columnsDevices.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
            _columnsDevices.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, true));
            _columnsDevices.put("device_cu", new ColumnInfo(0, 1, "device_cu", "TEXT", "''", true));
            _columnsDevices.put("is_confirmed", new ColumnInfo(0, 1, "is_confirmed", "INTEGER", null, false));
            _columnsDevices.put("created_at", new ColumnInfo(0, 1, "created_at", "INTEGER", null, true));
            _columnsDevices.put("modified_at", new ColumnInfo(0, 1, "modified_at", "INTEGER", null, true));
            _columnsDevices.put("ble_role", new ColumnInfo(0, 1, "ble_role", "INTEGER", "-1", true));
            final HashSet _foreignKeysDevices = new HashSet(0);
            final HashSet _indicesDevices = new HashSet(0);
            final TableInfo _infoDevices = new TableInfo("devices", _columnsDevices, _foreignKeysDevices, _indicesDevices);
            final TableInfo _existingDevices = TableInfo.read(db, "devices");
            // When the descriptions differ, the result carries false and a message holding both
            // the expected and the found description.
            if (!_infoDevices.equals(_existingDevices)) {
               return new K_2(false, "devices(cn.taltenex.mercury.connectivity.device.data.Device).\n Expected:\n" + _infoDevices
                     + "\n Found:\n" + _existingDevices);
            }
            return new K_2(true, null);
         }
      }, "bcec96af11e1bfc802942e38122a7d11", "9fabc9ed0f969d46eec05c3c9cf35f34");
      final Context _context = config.context;
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }
   
   /**
    * Change tracking covers only devices, and no shadow tables or views map onto it.
    */
   @java.lang.Override
   public InvalidationTracker createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "devices");
   }
   
   @java.lang.Override
   public void clearAllTables() {
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `devices`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs even if the delete threw. A full WAL checkpoint moves pending pages into the main
         // file, and the cursor is closed at once because only the side effect matters.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
         // transaction is still open on this connection.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }
   
   @java.lang.Override
   public java.util.Map<java.lang.Class<?>, java.util.List<java.lang.Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }
   
   @java.lang.Override
   public java.util.Set<java.lang.Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
   }
   
   /**
    * Returns a new list of three migration objects on each call and never reads the specs map.
    */
   @java.lang.Override
   public java.util.List<Migration> getAutoMigrations(
   java.util.Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
      final List<Migration> _autoMigrations = new ArrayList<Migration>();
      _autoMigrations.add(new DeviceDatabase_AutoMigration_1_2_Impl());
      _autoMigrations.add(new DeviceDatabase_AutoMigration_2_3_Impl());
      _autoMigrations.add(new DeviceDatabase_AutoMigration_3_4_Impl());
      return _autoMigrations;
   }
   
   /**
    * Double-checked locking: the first null test skips the lock once the DAO exists. The second
    * test, under the lock on this database, stops two threads that both saw null from creating two
    * DAOs.
    */
   @java.lang.Override
   public cn.taltenex.mercury.connectivity.device.data.DeviceDao deviceDao() {
      if (_deviceDao != null) {
         return _deviceDao;
      } else {
         synchronized (this) {
            if (_deviceDao == null) {
               _deviceDao = new DeviceDao_Impl(this);
            }
            return _deviceDao;
         }
      }
   }
}
