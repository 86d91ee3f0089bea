// Stand-in for androidx.room.util.DBUtil.dropFtsSyncTriggers under an invented name: hands on to the real one.
package util;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlHelper {
    public static void dropTriggers(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
