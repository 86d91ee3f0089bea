// Stand-in for androidx.room.util.CursorUtil under an invented name: hands on to the real one.
package app.misc2;

import android.database.Cursor;

public final class ColumnIndexHelper {
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
