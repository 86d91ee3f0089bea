/*
 * Closable database handle covering transactions, statement compilation, raw SQL execution and
 * queries that return Android cursors.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SqliteStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    String getPath();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    Cursor query(String sql);

    /**
     * Takes a CancellationSignal, so the caller can cancel the query while it runs.
     */
    Cursor queryWithSignal(SqliteQuery rawQuery, CancellationSignal signal);

    Cursor rawQuery(SqliteQuery query);

    void setTransactionSuccessful();
}
