// Stand-in for androidx.room.Room under an invented name (R8): databaseBuilder hands on to the real Room.databaseBuilder.
package util;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class DatabaseBuilder {
    private DatabaseBuilder() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
