// Stand-in for androidx.room.util.TableInfo under an invented name: holds the real TableInfo and hands on to it
// (columns, foreign keys and indices are the schema.* stand-ins, each holding its real counterpart).
package schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final androidx.room.util.TableInfo real;

    private TableInfo(androidx.room.util.TableInfo real) {
        this.real = real;
    }

    public TableInfo(String name, Map<String, ?> columns, Set<?> foreignKeys, Set<?> indices) {
        Map<String, androidx.room.util.TableInfo.Column> c = new HashMap<>();
        for (Map.Entry<String, ?> e : columns.entrySet()) {
            Object v = e.getValue();
            c.put(e.getKey(), v instanceof ColumnInfo ? ((ColumnInfo) v).real : ((Column) v).real);
        }
        Set<androidx.room.util.TableInfo.ForeignKey> f = new HashSet<>();
        for (Object o : foreignKeys) f.add(((ForeignKey) o).real);
        Set<androidx.room.util.TableInfo.Index> i = new HashSet<>();
        for (Object o : indices) i.add(((Index) o).real);
        this.real = new androidx.room.util.TableInfo(name, c, f, i);
    }

    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && real.equals(((TableInfo) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
