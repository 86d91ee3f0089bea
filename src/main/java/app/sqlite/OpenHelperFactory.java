/*
 * Builds a SqliteOpenHelper from an androidx open-helper configuration.
 */
package app.sqlite;


public interface OpenHelperFactory {
    SqliteOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration);
}
