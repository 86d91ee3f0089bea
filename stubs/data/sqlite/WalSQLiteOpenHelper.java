// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper under an invented name: the framework
// SQLiteOpenHelper (version 1) that keeps the opened database in its callbacks holder.
package data.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WalSQLiteOpenHelper extends SQLiteOpenHelper {
    public final OpenHelperCallbacks holder;
    public final Object callback;
    public final boolean allowDataLoss;

    public WalSQLiteOpenHelper(Context context, String name, OpenHelperCallbacks holder, Object callback, boolean allowDataLoss) {
        super(context, name, null, 1);
        this.holder = holder;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        holder.database = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        holder.database = db;
    }
}
