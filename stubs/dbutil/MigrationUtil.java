// Stand-in for androidx.room.util.DBUtil.dropFtsSyncTriggers under an invented name: hands on to the real one.
package dbutil;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationUtil {
    public static void prepare(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
