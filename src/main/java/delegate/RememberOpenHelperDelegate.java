package delegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.taltenex.mercury.remember.repository.RememberDatabase;

/** Creates the memo table (the columns RememberDataInsertAdapter writes) and tells the database when it is open. */
public final class RememberOpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final RememberDatabase database;

    public RememberOpenHelperDelegate(RememberDatabase database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `remember_data` (`id` TEXT NOT NULL, `createTime` INTEGER, `updateTime` INTEGER, `content` TEXT, `reminderTime` INTEGER, `imageUrl` TEXT, `latitude` REAL, `longitude` REAL, `repeat` TEXT, `status` TEXT, `operation` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a5983e7a9b17a701de54fbb9fcc8724')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `remember_data`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
