// Stand-in for androidx.room.util.DBUtil.dropFtsSyncTriggers under an invented name: hands on to the real one.
package storage;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationHelper {
    public static void apply(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
