// Stand-in for androidx.room.util.TableInfo.Column under an invented name (arguments in the minified order:
// primary-key position, created-from, name, type, default value, not-null): holds the real Column.
package schema;

public final class Column {
    public final androidx.room.util.TableInfo.Column real;

    public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.real = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
