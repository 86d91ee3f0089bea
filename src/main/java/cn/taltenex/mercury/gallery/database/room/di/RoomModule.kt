/*
 * Builds the Room database stored in the file "GalleryData.db" and hands out its DAOs, each taken
 * from the one database instance passed in. The database factory registers a lifecycle callback
 * that logs events and empties albums and tags on first creation, plus a chain of step migrations
 * from version 1 to 8. Any version jump those migrations cannot cover falls back to dropping and
 * recreating the tables.
 */
package cn.taltenex.mercury.gallery.database.room.di

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.taltenex.mercury.gallery.database.room.GalleryDatabase
import cn.taltenex.mercury.gallery.database.room.MIGRATION_1_2
import cn.taltenex.mercury.gallery.database.room.MIGRATION_2_3
import cn.taltenex.mercury.gallery.database.room.MIGRATION_3_4
import cn.taltenex.mercury.gallery.database.room.MIGRATION_4_5
import cn.taltenex.mercury.gallery.database.room.MIGRATION_5_6
import cn.taltenex.mercury.gallery.database.room.MIGRATION_6_7
import cn.taltenex.mercury.gallery.database.room.MIGRATION_7_8
import cn.taltenex.mercury.gallery.database.room.dao.AlbumsDao
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao
import cn.taltenex.mercury.gallery.database.room.dao.TagsDao
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.room.Room.databaseBuilder

class RoomModule {

    /**
     * Like the other DAO providers below, this needs a built database, so the database factory
     * cannot take DAOs directly.
     */
    fun provideAlbumsDao(
        db: GalleryDatabase,
    ): AlbumsDao {
        return db.albumsDao()
    }

    fun provideGalleryDatabase(
        context: Context,
        appScope: CoroutineScope,
        albumsDaoProvider: Provider<AlbumsDao>,
        tagsDaoProvider: Provider<TagsDao>,
    ): GalleryDatabase {
        val builder = databaseBuilder(context, GalleryDatabase::class.java, "GalleryData.db")
        // When no registered migration path reaches the current schema version, Room discards
        // existing data instead of failing, and onDestructiveMigration below is called.
        builder.fallbackToDestructiveMigration()
        builder.addCallback(object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                Timber.d("${db.path} onCreate()")
                // A freshly created database starts with empty albums and tags
                appScope.launch {
                    // The DAO is fetched from the Provider only when the coroutine runs, after
                    // build() has returned; resolving it eagerly would depend on the database
                    // being built.
                    albumsDaoProvider.get().run {
                        clear()
                    }
                    tagsDaoProvider.get().run {
                        clear()
                    }
                }
            }

            override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                Timber.w("${db.path} onDestructiveMigration()")
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
                Timber.d("${db.path} onOpen()")
            }

        })
        // Room chains these steps, so a version 3 file runs 3_4 through 7_8 in order; a new schema
        // version without a matching migration here triggers the destructive fallback.
        builder.addMigrations(MIGRATION_1_2)
        builder.addMigrations(MIGRATION_2_3)
        builder.addMigrations(MIGRATION_3_4)
        builder.addMigrations(MIGRATION_4_5)
        builder.addMigrations(MIGRATION_5_6)
        builder.addMigrations(MIGRATION_6_7)
        builder.addMigrations(MIGRATION_7_8)
        return builder.build()
    }

    fun provideGlassesDao(db: GalleryDatabase): GlassesDao {
        return db.glassesDao()
    }

    fun providePhotoAlgoDao(
        db: GalleryDatabase,
    ): PhotoAlgoDao {
        return db.photoAlgoDao()
    }

    fun providePhotosDao(
        db: GalleryDatabase,
    ): PhotosDao {
        return db.photosDao()
    }

    fun provideTagsDao(
        db: GalleryDatabase,
    ): TagsDao {
        return db.tagsDao()
    }
}
