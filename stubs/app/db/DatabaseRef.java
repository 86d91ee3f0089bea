// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase under an invented name: the SupportSQLiteDatabase
// around a platform database, with that database as a field; hands on to the real FrameworkSQLiteDatabase.
package app.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class DatabaseRef {
    public final SQLiteDatabase database;
    public final SupportSQLiteDatabase real;

    public DatabaseRef(SQLiteDatabase database) {
        this.database = database;
        this.real = new FrameworkSQLiteDatabase(database);
    }
}
