/*
 * Provides one Room database per process, built lazily under double-checked locking and upgraded
 * step by step from schema version 1 to 5 through four chained migrations. Callers reach the
 * file-history DAO through getFileHistoryDao.
 */
package cn.taltenex.mercury.zalvalix.model.local.repository;

import androidx.room.RoomDatabase;

import com.amap.api.col._3nl.a0_2;

import app.query.SwitchRowBinding;

import migration.TextLines;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase INSTANCE;
    public static final a0_2 lock = new a0_2();

    public static final TextLines MIGRATION_1_2 = new TextLines(1, 2, 0);

    public static final TextLines MIGRATION_2_3 = new TextLines(2, 3, 1);

    public static final TextLines MIGRATION_3_4 = new TextLines(3, 4, 2);

    public static final TextLines MIGRATION_4_5 = new TextLines(4, 5, 3);

    public abstract SwitchRowBinding getFileHistoryDao();

    // Built once on the application context; the database file name is not recorded in this tree.
    public static AppDatabase getInstance(android.content.Context context) {
        AppDatabase current = INSTANCE;
        if (current == null) {
            synchronized (lock) {
                // Re-read under the lock, because another thread may have built and published the
                // database while this one waited.
                current = INSTANCE;
                if (current == null) {
                    // Room needs a migration for every step from the stored version up to 5, so
                    // dropping one makes opening an older file fail.
                    current = androidx.room.Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "zalvalix-database").addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5).build();
                    INSTANCE = current;
                }
            }
        }
        return current;
    }

}
