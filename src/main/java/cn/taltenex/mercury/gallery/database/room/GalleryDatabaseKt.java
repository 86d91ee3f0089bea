/*
 * Holds the schema migrations that take the gallery database from version 1 to 8, one Migration
 * per step, each exposed through a static getter. Each migrate body runs its SQL statements in
 * order on the database it is given. When all are registered with Room, a version 3 database
 * reaches 8 by running 3_4 through 7_8 in turn. MIGRATION_1_2 rebuilds tables; each later step
 * adds a table or column or drops an index.
 */
package cn.taltenex.mercury.gallery.database.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public final class GalleryDatabaseKt {

    @NotNull
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase db) {
            // recreate the photos and glasses tables with their new schema
            Timber.d("MIGRATION_1_2");
            // The copy must run before DROP TABLE or every photo row is lost, and the rename
            // follows the drop because the name photos must be free first.
            String s = "CREATE TABLE new_photos (local_id INTEGER PRIMARY KEY, remote_device_id INTEGER, remote_id INTEGER, created_time INTEGER, mime_type TEXT, _display_name TEXT, favourite_state INTEGER, sync_state INTEGER, orientation INTEGER)";
            db.execSQL(s);
            s = "INSERT INTO new_photos (local_id, remote_device_id, remote_id, created_time, mime_type, _display_name, favourite_state, sync_state, orientation) SELECT local_id, remote_device_id, remote_id, created_time, mime_type, _display_name, favourite_state, sync_state, orientation FROM photos";
            db.execSQL(s);
            s = "DROP TABLE photos";
            db.execSQL(s);
            s = "ALTER TABLE new_photos RENAME TO photos";
            db.execSQL(s);
            // Built after the rename so it sits on the final table; a repeated non-null pair in
            // the old data makes this statement, and the migration, fail.
            s = "CREATE UNIQUE INDEX index_photos_remote_device_id_remote_id ON photos(remote_device_id, remote_id)";
            db.execSQL(s);
            s = "CREATE TABLE IF NOT EXISTS new_glasses (\n    sync_time INTEGER,\n    identification TEXT,\n    device_id INTEGER PRIMARY KEY,\n    max_video_id INTEGER,\n    mac_address TEXT,\n    max_img_id INTEGER,\n    device_type TEXT\n)";
            db.execSQL(s);
            // device_type is left out of the copy, so every migrated glasses row has null there.
            s = "INSERT INTO new_glasses (sync_time, identification, device_id, max_video_id, mac_address, max_img_id)\nSELECT sync_time, identification, device_id, max_video_id, mac_address, max_img_id FROM glasses";
            db.execSQL(s);
            s = "DROP TABLE glasses";
            db.execSQL(s);
            s = "ALTER TABLE new_glasses RENAME TO glasses";
            db.execSQL(s);
            // Like the photos index, each unique index fails to build if the copied rows already
            // hold a repeated non-null value.
            s = "CREATE UNIQUE INDEX index_glasses_mac_address ON glasses(mac_address)";
            db.execSQL(s);
            s = "CREATE UNIQUE INDEX index_glasses_identification ON glasses(identification)";
            db.execSQL(s);
        }
    };

    @NotNull
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase db) {
            // ON DELETE CASCADE removes a photo's photo_user rows along with it, but SQLite
            // applies it only while foreign key enforcement is on.
            db.execSQL("CREATE TABLE IF NOT EXISTS photo_user (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `photo_id` INTEGER NOT NULL,\n    `user_id` TEXT NOT NULL,\n    FOREIGN KEY(`photo_id`) REFERENCES `photos`(`local_id`) ON DELETE CASCADE\n)");
            db.execSQL("CREATE INDEX IF NOT EXISTS index_photo_user_photo_id ON photo_user(photo_id);");
        }
    };

    @NotNull
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase db) {
            // IF EXISTS makes this a no-op when the MIGRATION_1_2 index is absent, so the step
            // succeeds either way.
            db.execSQL("DROP INDEX IF EXISTS index_photos_remote_device_id_remote_id");
        }
    };

    @NotNull
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS photo_algo (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `photo_id` INTEGER NOT NULL,\n    `raw_path` TEXT NOT NULL,\n    FOREIGN KEY(photo_id) REFERENCES `photos`(`local_id`) ON DELETE CASCADE\n)");
            db.execSQL("CREATE INDEX IF NOT EXISTS index_photo_algo_photo_id ON photo_algo(photo_id);");
        }
    };

    @NotNull
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase db) {
            // No default is given, so existing photos read null in both columns.
            db.execSQL("ALTER TABLE photos ADD COLUMN `hc_display_name` TEXT");
            db.execSQL("ALTER TABLE photos ADD COLUMN `hc_state` INTEGER");
        }
    };

    @NotNull
    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase db) {
            // SQLite rejects adding a NOT NULL column without a non-null default; existing rows
            // get 0.
            db.execSQL("ALTER TABLE photo_algo ADD COLUMN `algo_start_time` INTEGER NOT NULL DEFAULT 0");
        }
    };

    @NotNull
    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase db) {
            final String s = "ALTER TABLE glasses ADD COLUMN `device_cu` TEXT";
            db.execSQL(s);
        }
    };

    @NotNull
    public static final Migration getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }

    @NotNull
    public static final Migration getMIGRATION_2_3() {
        return MIGRATION_2_3;
    }

    @NotNull
    public static final Migration getMIGRATION_3_4() {
        return MIGRATION_3_4;
    }

    @NotNull
    public static final Migration getMIGRATION_4_5() {
        return MIGRATION_4_5;
    }

    @NotNull
    public static final Migration getMIGRATION_5_6() {
        return MIGRATION_5_6;
    }

    @NotNull
    public static final Migration getMIGRATION_6_7() {
        return MIGRATION_6_7;
    }

    @NotNull
    public static final Migration getMIGRATION_7_8() {
        return MIGRATION_7_8;
    }
}
