// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper DBRefHolder under an invented name: holds the
// opened database.
package data.sqlite;

import android.database.sqlite.SQLiteDatabase;

public class OpenHelperCallbacks {
    public SQLiteDatabase database;
}
