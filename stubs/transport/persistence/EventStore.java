// Stand-in for datatransport's SQLiteEventStore under an invented name (its database accessor and
// tryWithCursor are not public): getDatabase() is the store's database, readWith(cursor, reader)
// reads the cursor and closes it.
package transport.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

public abstract class EventStore {
    public abstract SQLiteDatabase getDatabase();

    public static <T> T readWith(Cursor cursor, Function<Cursor, T> reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
