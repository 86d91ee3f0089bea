/*
 * Supplies SQL text and binds its arguments onto a program through bindTo.
 */
package app.sqlite;

public interface SqliteQuery {
    void bindTo(SqliteProgram statement);

    String getSql();
}
