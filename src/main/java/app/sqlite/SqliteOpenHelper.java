/*
 * Closable helper that opens a SqliteDatabase and switches write-ahead logging.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
    SqliteDatabase openDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
