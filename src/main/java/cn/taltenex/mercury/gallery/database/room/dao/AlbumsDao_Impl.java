/*
 * Implements AlbumsDao.clear by running one shared DELETE over the whole albums table inside a
 * transaction. The work is wrapped in a Callable and handed, with the caller's continuation, to
 * RoomCoroutines.execute, whose return value is passed straight back.
 */
package cn.taltenex.mercury.gallery.database.room.dao;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import roomutil.RoomCoroutines;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumsDao_Impl implements AlbumsDao {
  private final RoomDatabase __db;

  // Shared statement reused across clear calls; each acquire must be paired with a release so the
  // statement can be taken again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AlbumsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in albums is removed.
        final String _query = "DELETE FROM albums";
        return _query;
      }
    };
  }

  @Override
  public Object clear(final Continuation<? super kotlin.Unit> $completion) {
    return RoomCoroutines.execute(__db, new Callable<kotlin.Unit>() {
      @Override
      @NonNull
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          // The transaction begins after the statement is acquired and ends in its own finally. A
          // failed delete therefore rolls back before the statement is released.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because this DAO's SQL needs no type converters.
    return Collections.emptyList();
  }
}
