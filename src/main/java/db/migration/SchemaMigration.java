/*
 * Base for one schema step: a subclass's migrate moves a SqliteDatabase from startVersion to
 * endVersion, both fixed at construction.
 */
package db.migration;

import app.sqlite.SqliteDatabase;

public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public abstract void migrate(SqliteDatabase database);

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
