// Stand-in for FileDownloader's SqliteDatabaseOpenHelper (com.liulishuo.filedownloader.database) under
// an invented name: the real helper, which names the database file and its version itself.
package download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.liulishuo.filedownloader.database.SqliteDatabaseOpenHelper;

public class SqliteHelper extends SqliteDatabaseOpenHelper {
    public SqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context);
    }
}
