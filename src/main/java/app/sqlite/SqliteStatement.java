/*
 * A compiled program that runs inserts, returning a long, or updates and deletes, returning an
 * int.
 */
package app.sqlite;

public interface SqliteStatement extends SqliteProgram {
    long executeInsert();

    int executeUpdateDelete();
}
