// Stand-in for androidx.room.CoroutinesRoom.execute (a suspending DAO call run in a transaction) under an
// invented name: hands on to the real one.
package app.misc2;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class DatabaseUtils {
    public static Object withTransaction(RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
