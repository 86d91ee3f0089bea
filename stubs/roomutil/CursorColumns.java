// Stand-in for androidx.room.util.CursorUtil under an invented name: hands on to the real one.
package roomutil;

import android.database.Cursor;

public final class CursorColumns {
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
