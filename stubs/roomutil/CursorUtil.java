// Stand-in for androidx.room.util.CursorUtil under an invented name (a = getColumnIndexOrThrow, minified):
// hands on to the real one.
package roomutil;

import android.database.Cursor;

public final class CursorUtil {
    public static int a(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, name);
    }

    public static int getColumnIndex(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(c, name);
    }
}
