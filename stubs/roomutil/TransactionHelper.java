// Stand-in for androidx.room.RoomDatabaseKt.withTransaction under an invented name: hands on to the real one.
package roomutil;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TransactionHelper {
    public static <R> Object performTransaction(RoomDatabase db, Function1<? super Continuation<? super R>, ?> block,
            Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
