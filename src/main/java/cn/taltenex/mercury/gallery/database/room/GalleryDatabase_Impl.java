/*
 * Defines the gallery's SQLite schema through Room and hands out its data-access objects. There
 * are six tables: photos, glasses, tags, albums, photo_user and photo_algo. createOpenHelper wires
 * a RoomOpenHelper.Delegate into the open helper, and Room calls that delegate to create the
 * tables on a new file, to run the migration hooks, to check the schema and to set up each
 * connection it opens. Five DAO getters each build their object lazily, once per database
 * instance, under the instance lock. The table names are repeated in createInvalidationTracker,
 * clearAllTables, createAllTables, dropAllTables and onValidateSchema, so adding or renaming a
 * table means changing every one of these lists together.
 */
package cn.taltenex.mercury.gallery.database.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import cn.taltenex.mercury.gallery.database.room.dao.AlbumsDao;
import cn.taltenex.mercury.gallery.database.room.dao.AlbumsDao_Impl;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao_Impl;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao_Impl;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao_Impl;
import cn.taltenex.mercury.gallery.database.room.dao.TagsDao;
import cn.taltenex.mercury.gallery.database.room.dao.TagsDao_Impl;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.Migration;

import openhelper.OpenHelperCallback;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbutil.MigrationUtil;

import schema.Column;
import schema.ForeignKey;
import schema.Index;
import schema.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room subclass of GalleryDatabase; other code reaches the data only through the DAO getters at
 * the bottom, which all pass this instance to their DAO constructors.
 */
public final class GalleryDatabase_Impl extends GalleryDatabase {
    /**
     * Cached DAO instances, null until first requested; volatile so a thread that sees a non-null
     * value without taking the lock also sees a fully constructed object.
     */
    private volatile AlbumsDao _albumsDao;
    private volatile GlassesDao _glassesDao;
    private volatile PhotoAlgoDao _photoAlgoDao;
    private volatile PhotosDao _photosDao;
    private volatile TagsDao _tagsDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Lists every table whose changes observers are told about; a table left out here would
        // still store data, but queries watching it would never refresh. The two empty maps mean
        // no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "photos", "glasses", "tags", "albums", "photo_user", "photo_algo");
    }

    @Override
    public void clearAllTables() {
        // Room's check that rejects this call on the main thread, since the deletes and VACUUM
        // below can take a long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Postpones foreign-key checks until commit, so the delete order cannot fail
            // mid-transaction; photos goes first, and its ON DELETE CASCADE also clears matching
            // photo_user and photo_algo rows.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `photos`");
            _db.execSQL("DELETE FROM `glasses`");
            _db.execSQL("DELETE FROM `tags`");
            _db.execSQL("DELETE FROM `albums`");
            _db.execSQL("DELETE FROM `photo_user`");
            _db.execSQL("DELETE FROM `photo_algo`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a DELETE threw, so the transaction is always closed; without
            // setTransactionSuccessful the deletes are rolled back.
            super.endTransaction();
            // Flushes the write-ahead log into the main file before compacting; the returned
            // cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller wrapped
            // this call in an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 8 passed to the Delegate is the schema version Room compares with the file's stored
        // version to decide between create, migrate or open. The first string literal after the
        // delegate is identical to the identity hash inserted into room_master_table below, so the
        // two must change together.
        OpenHelperCallback prevState = new OpenHelperCallback(config, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every photos column apart from local_id is nullable, which onValidateSchema
                // mirrors by passing false as the last Column argument for each of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `photos` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `remote_device_id` INTEGER, `remote_id` INTEGER, `created_time` INTEGER, `mime_type` TEXT, `_display_name` TEXT, `favourite_state` INTEGER, `sync_state` INTEGER, `orientation` INTEGER, `hc_display_name` TEXT, `hc_state` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `glasses` (`device_id` INTEGER PRIMARY KEY AUTOINCREMENT, `mac_address` TEXT, `sync_time` INTEGER, `max_img_id` INTEGER, `max_video_id` INTEGER, `identification` TEXT, `device_type` TEXT, `device_cu` TEXT)");
                // Two unique indexes: inserting a second glasses row with the same mac_address, or
                // the same identification, fails with a constraint error.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_glasses_mac_address` ON `glasses` (`mac_address`)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_glasses_identification` ON `glasses` (`identification`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tag_id` INTEGER PRIMARY KEY AUTOINCREMENT, `tag_name` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `albums` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tag_id` INTEGER, `img_id` INTEGER)");
                // Deleting a photo removes its photo_user rows through ON DELETE CASCADE, but only
                // on connections where onOpen has turned foreign keys on.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `photo_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, FOREIGN KEY(`photo_id`) REFERENCES `photos`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_user_photo_id` ON `photo_user` (`photo_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `photo_algo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_id` INTEGER NOT NULL, `raw_path` TEXT NOT NULL, `algo_start_time` INTEGER NOT NULL, FOREIGN KEY(`photo_id`) REFERENCES `photos`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_algo_photo_id` ON `photo_algo` (`photo_id`)");
                // room_master_table records the identity hash for this schema; the INSERT OR
                // REPLACE keeps it to a single row with id 42.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbc581811d37c79d9cb2a7920f7d7810')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops every table for a destructive migration, then tells each registered
                // callback so it can react to the lost data.
                _db.execSQL("DROP TABLE IF EXISTS `photos`");
                _db.execSQL("DROP TABLE IF EXISTS `glasses`");
                _db.execSQL("DROP TABLE IF EXISTS `tags`");
                _db.execSQL("DROP TABLE IF EXISTS `albums`");
                _db.execSQL("DROP TABLE IF EXISTS `photo_user`");
                _db.execSQL("DROP TABLE IF EXISTS `photo_algo`");
                // mCallbacks may be null when no callbacks were registered, hence the null check
                // before each loop in this delegate.
                List<RoomDatabase.Callback> list = (List<RoomDatabase.Callback>) GalleryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback next : list) {
                        next.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs once, when the file is first created, after createAllTables; it only
                // forwards the event to registered callbacks.
                List<RoomDatabase.Callback> list = (List<RoomDatabase.Callback>) GalleryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback next : list) {
                        next.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection on the database object before anything else uses it.
                GalleryDatabase_Impl.this.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the invalidation tracker on this connection before callbacks run, so
                // callbacks that touch tables already trigger observer updates.
                GalleryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = (List<RoomDatabase.Callback>) GalleryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback next : list) {
                        next.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration step on the connection that will be migrated.
                MigrationUtil.prepare(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file. Tables are checked in order: photos, glasses, tags, albums,
                // photo_user, then photo_algo. The first mismatch returns at once, so later tables
                // go unchecked. For example, a file whose photos table lacks hc_state fails on
                // photos, and the message prints both the expected and the found description.
                Map<String, Column> _columnsPhotos = new HashMap<>(11);
                _columnsPhotos.put("local_id", new Column(1, 1, "local_id", "INTEGER", null, false));
                _columnsPhotos.put("remote_device_id", new Column(0, 1, "remote_device_id", "INTEGER", null, false));
                _columnsPhotos.put("remote_id", new Column(0, 1, "remote_id", "INTEGER", null, false));
                _columnsPhotos.put("created_time", new Column(0, 1, "created_time", "INTEGER", null, false));
                _columnsPhotos.put("mime_type", new Column(0, 1, "mime_type", "TEXT", null, false));
                _columnsPhotos.put("_display_name", new Column(0, 1, "_display_name", "TEXT", null, false));
                _columnsPhotos.put("favourite_state", new Column(0, 1, "favourite_state", "INTEGER", null, false));
                _columnsPhotos.put("sync_state", new Column(0, 1, "sync_state", "INTEGER", null, false));
                _columnsPhotos.put("orientation", new Column(0, 1, "orientation", "INTEGER", null, false));
                _columnsPhotos.put("hc_display_name", new Column(0, 1, "hc_display_name", "TEXT", null, false));
                _columnsPhotos.put("hc_state", new Column(0, 1, "hc_state", "INTEGER", null, false));
                Set<ForeignKey> _foreignKeysPhotos = new HashSet<>(0);
                Set<Index> _indicesPhotos = new HashSet<>(0);
                // The empty foreign-key and index sets are part of the comparison, so an index
                // added to photos in the file also counts as a mismatch.
                TableInfo _infoPhotos = new TableInfo("photos", _columnsPhotos, _foreignKeysPhotos, _indicesPhotos);
                TableInfo _existingPhotos = TableInfo.read(_db, "photos");
                if (!_infoPhotos.equals(_existingPhotos)) {
                    return new RoomOpenHelper.ValidationResult(false, "photos(cn.taltenex.mercury.gallery.database.room.Photo).\n Expected:\n" + _infoPhotos + "\n Found:\n" + _existingPhotos);
                }
                Map<String, Column> _columnsGlasses = new HashMap<>(8);
                _columnsGlasses.put("device_id", new Column(1, 1, "device_id", "INTEGER", null, false));
                _columnsGlasses.put("mac_address", new Column(0, 1, "mac_address", "TEXT", null, false));
                _columnsGlasses.put("sync_time", new Column(0, 1, "sync_time", "INTEGER", null, false));
                _columnsGlasses.put("max_img_id", new Column(0, 1, "max_img_id", "INTEGER", null, false));
                _columnsGlasses.put("max_video_id", new Column(0, 1, "max_video_id", "INTEGER", null, false));
                _columnsGlasses.put("identification", new Column(0, 1, "identification", "TEXT", null, false));
                _columnsGlasses.put("device_type", new Column(0, 1, "device_type", "TEXT", null, false));
                _columnsGlasses.put("device_cu", new Column(0, 1, "device_cu", "TEXT", null, false));
                Set<ForeignKey> _foreignKeysGlasses = new HashSet<>(0);
                Set<Index> _indicesGlasses = new HashSet<>(2);
                // The true flag matches the UNIQUE in the CREATE INDEX statements for glasses;
                // photo_user and photo_algo pass false for their plain indexes.
                _indicesGlasses.add(new Index("index_glasses_mac_address", true, Arrays.asList("mac_address"), Arrays.asList("ASC")));
                _indicesGlasses.add(new Index("index_glasses_identification", true, Arrays.asList("identification"), Arrays.asList("ASC")));
                TableInfo _infoGlasses = new TableInfo("glasses", _columnsGlasses, _foreignKeysGlasses, _indicesGlasses);
                TableInfo _existingGlasses = TableInfo.read(_db, "glasses");
                if (!_infoGlasses.equals(_existingGlasses)) {
                    return new RoomOpenHelper.ValidationResult(false, "glasses(cn.taltenex.mercury.gallery.database.room.Glasses).\n Expected:\n" + _infoGlasses + "\n Found:\n" + _existingGlasses);
                }
                Map<String, Column> _columnsTags = new HashMap<>(2);
                _columnsTags.put("tag_id", new Column(1, 1, "tag_id", "INTEGER", null, false));
                _columnsTags.put("tag_name", new Column(0, 1, "tag_name", "TEXT", null, false));
                Set<ForeignKey> _foreignKeysTags = new HashSet<>(0);
                Set<Index> _indicesTags = new HashSet<>(0);
                TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
                TableInfo _existingTags = TableInfo.read(_db, "tags");
                if (!_infoTags.equals(_existingTags)) {
                    return new RoomOpenHelper.ValidationResult(false, "tags(cn.taltenex.mercury.gallery.database.room.Tag).\n Expected:\n" + _infoTags + "\n Found:\n" + _existingTags);
                }
                Map<String, Column> _columnsAlbums = new HashMap<>(3);
                _columnsAlbums.put("id", new Column(1, 1, "id", "INTEGER", null, false));
                _columnsAlbums.put("tag_id", new Column(0, 1, "tag_id", "INTEGER", null, false));
                _columnsAlbums.put("img_id", new Column(0, 1, "img_id", "INTEGER", null, false));
                Set<ForeignKey> _foreignKeysAlbums = new HashSet<>(0);
                Set<Index> _indicesAlbums = new HashSet<>(0);
                TableInfo _infoAlbums = new TableInfo("albums", _columnsAlbums, _foreignKeysAlbums, _indicesAlbums);
                TableInfo _existingAlbums = TableInfo.read(_db, "albums");
                if (!_infoAlbums.equals(_existingAlbums)) {
                    return new RoomOpenHelper.ValidationResult(false, "albums(cn.taltenex.mercury.gallery.database.room.Album).\n Expected:\n" + _infoAlbums + "\n Found:\n" + _existingAlbums);
                }
                Map<String, Column> _columnsPhotoUser = new HashMap<>(3);
                // For photo_user and photo_algo the last Column argument is true, lining up with
                // the NOT NULL columns in their CREATE TABLE statements.
                _columnsPhotoUser.put("id", new Column(1, 1, "id", "INTEGER", null, true));
                _columnsPhotoUser.put("photo_id", new Column(0, 1, "photo_id", "INTEGER", null, true));
                _columnsPhotoUser.put("user_id", new Column(0, 1, "user_id", "TEXT", null, true));
                Set<ForeignKey> _foreignKeysPhotoUser = new HashSet<>(1);
                // Argument order is referenced table, on-delete action, local columns, on-update
                // action, referenced columns, matching ON DELETE CASCADE ON UPDATE NO ACTION in
                // the DDL.
                _foreignKeysPhotoUser.add(new ForeignKey("photos", "CASCADE", Arrays.asList("photo_id"), "NO ACTION", Arrays.asList("local_id")));
                Set<Index> _indicesPhotoUser = new HashSet<>(1);
                _indicesPhotoUser.add(new Index("index_photo_user_photo_id", false, Arrays.asList("photo_id"), Arrays.asList("ASC")));
                TableInfo _infoPhotoUser = new TableInfo("photo_user", _columnsPhotoUser, _foreignKeysPhotoUser, _indicesPhotoUser);
                TableInfo _existingPhotoUser = TableInfo.read(_db, "photo_user");
                if (!_infoPhotoUser.equals(_existingPhotoUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "photo_user(cn.taltenex.mercury.gallery.database.room.PhotoUser).\n Expected:\n" + _infoPhotoUser + "\n Found:\n" + _existingPhotoUser);
                }
                Map<String, Column> _columnsPhotoAlgo = new HashMap<>(4);
                _columnsPhotoAlgo.put("id", new Column(1, 1, "id", "INTEGER", null, true));
                _columnsPhotoAlgo.put("photo_id", new Column(0, 1, "photo_id", "INTEGER", null, true));
                _columnsPhotoAlgo.put("raw_path", new Column(0, 1, "raw_path", "TEXT", null, true));
                _columnsPhotoAlgo.put("algo_start_time", new Column(0, 1, "algo_start_time", "INTEGER", null, true));
                Set<ForeignKey> _foreignKeysPhotoAlgo = new HashSet<>(1);
                _foreignKeysPhotoAlgo.add(new ForeignKey("photos", "CASCADE", Arrays.asList("photo_id"), "NO ACTION", Arrays.asList("local_id")));
                Set<Index> _indicesPhotoAlgo = new HashSet<>(1);
                _indicesPhotoAlgo.add(new Index("index_photo_algo_photo_id", false, Arrays.asList("photo_id"), Arrays.asList("ASC")));
                TableInfo _infoPhotoAlgo = new TableInfo("photo_algo", _columnsPhotoAlgo, _foreignKeysPhotoAlgo, _indicesPhotoAlgo);
                TableInfo _existingPhotoAlgo = TableInfo.read(_db, "photo_algo");
                if (!_infoPhotoAlgo.equals(_existingPhotoAlgo)) {
                    return new RoomOpenHelper.ValidationResult(false, "photo_algo(cn.taltenex.mercury.gallery.database.room.PhotoAlgo).\n Expected:\n" + _infoPhotoAlgo + "\n Found:\n" + _existingPhotoAlgo);
                }
                // Reached only when all six tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cbc581811d37c79d9cb2a7920f7d7810", "20d3f2130c9a4c0617417abb55602728");
        // The open helper needs a non-null Context; the check throws with the parameter name if
        // config carries none.
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Passes the database name from config and the callback built above to the factory that
        // config supplies, which creates the actual helper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, prevState, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so version changes depend on whatever migrations
        // the builder was given.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because there are no automatic migrations that would need specs.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of the five DAO interfaces to the converter classes its implementation
        // reports, for Room to check against the converters registered on the builder.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(PhotosDao.class, PhotosDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GlassesDao.class, GlassesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AlbumsDao.class, AlbumsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TagsDao.class, TagsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PhotoAlgoDao.class, PhotoAlgoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // cn.taltenex.mercury.gallery.database.room.GalleryDatabase
    public PhotosDao photosDao() {
        // Fast path with no locking once the DAO exists.
        if (this._photosDao != null) {
            return this._photosDao;
        }
        PhotosDao photosDao_Impl = null;
        // Re-checks under the lock so two threads racing past the first check still create only
        // one PhotosDao_Impl.
        synchronized (this) {
            if (this._photosDao == null) {
                this._photosDao = new PhotosDao_Impl(this);
            }
            photosDao_Impl = this._photosDao;
        }
        return photosDao_Impl;
    }

    @Override // cn.taltenex.mercury.gallery.database.room.GalleryDatabase
    public GlassesDao glassesDao() {
        // Same double-checked creation as photosDao, for the glasses DAO.
        if (this._glassesDao != null) {
            return this._glassesDao;
        }
        GlassesDao glassesDao_Impl = null;
        synchronized (this) {
            if (this._glassesDao == null) {
                this._glassesDao = new GlassesDao_Impl(this);
            }
            glassesDao_Impl = this._glassesDao;
        }
        return glassesDao_Impl;
    }

    @Override // cn.taltenex.mercury.gallery.database.room.GalleryDatabase
    public TagsDao tagsDao() {
        // Same double-checked creation as photosDao, for the tags DAO.
        if (this._tagsDao != null) {
            return this._tagsDao;
        }
        TagsDao tagsDao_Impl = null;
        synchronized (this) {
            if (this._tagsDao == null) {
                this._tagsDao = new TagsDao_Impl(this);
            }
            tagsDao_Impl = this._tagsDao;
        }
        return tagsDao_Impl;
    }

    @Override // cn.taltenex.mercury.gallery.database.room.GalleryDatabase
    public AlbumsDao albumsDao() {
        // Same double-checked creation as photosDao, for the albums DAO.
        if (this._albumsDao != null) {
            return this._albumsDao;
        }
        AlbumsDao albumsDao_Impl = null;
        synchronized (this) {
            if (this._albumsDao == null) {
                this._albumsDao = new AlbumsDao_Impl(this);
            }
            albumsDao_Impl = this._albumsDao;
        }
        return albumsDao_Impl;
    }

    @Override // cn.taltenex.mercury.gallery.database.room.GalleryDatabase
    public PhotoAlgoDao photoAlgoDao() {
        // Same double-checked creation as photosDao, for the photo_algo DAO.
        if (this._photoAlgoDao != null) {
            return this._photoAlgoDao;
        }
        PhotoAlgoDao photoAlgoDao_Impl = null;
        synchronized (this) {
            if (this._photoAlgoDao == null) {
                this._photoAlgoDao = new PhotoAlgoDao_Impl(this);
            }
            photoAlgoDao_Impl = this._photoAlgoDao;
        }
        return photoAlgoDao_Impl;
    }
}
