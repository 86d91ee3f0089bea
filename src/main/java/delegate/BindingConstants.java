package delegate;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Schema version 5 of the file history database: the file_history table holds one row per
 * FileHistory, with the columns the DAO reads back by name.
 */
public final class BindingConstants extends RoomOpenHelper.Delegate {
    public static final String CREATE_FILE_HISTORY = "CREATE TABLE IF NOT EXISTS `file_history` (`fileName` TEXT NOT NULL, `uri` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileType` TEXT NOT NULL, `contentTitle` TEXT NOT NULL, `contentLength` INTEGER NOT NULL, `previewContent` TEXT NOT NULL, `byteSize` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `timeTitle` TEXT NOT NULL, `dataType` INTEGER NOT NULL, `isFileTransfer` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    public final AppDatabase_Impl database;

    public BindingConstants(AppDatabase_Impl database) {
        super(5);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_FILE_HISTORY);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '111f288e0690d3d404e4f0f3c09b20fe')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `file_history`");
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        AppDatabase_Impl.setDatabase(database, db);
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
        columns.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        columns.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        columns.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, 1));
        columns.put("contentTitle", new TableInfo.Column("contentTitle", "TEXT", true, 0, null, 1));
        columns.put("contentLength", new TableInfo.Column("contentLength", "INTEGER", true, 0, null, 1));
        columns.put("previewContent", new TableInfo.Column("previewContent", "TEXT", true, 0, null, 1));
        columns.put("byteSize", new TableInfo.Column("byteSize", "INTEGER", true, 0, null, 1));
        columns.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        columns.put("timeTitle", new TableInfo.Column("timeTitle", "TEXT", true, 0, null, 1));
        columns.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, null, 1));
        columns.put("isFileTransfer", new TableInfo.Column("isFileTransfer", "INTEGER", true, 0, null, 1));
        columns.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        TableInfo expected = new TableInfo("file_history", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "file_history");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "file_history(cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
