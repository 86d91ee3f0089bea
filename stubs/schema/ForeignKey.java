// Stand-in for androidx.room.util.TableInfo.ForeignKey under an invented name (arguments in the minified order:
// reference table, on delete, columns, on update, reference columns): holds the real ForeignKey.
package schema;

import java.util.List;

public final class ForeignKey {
    public final androidx.room.util.TableInfo.ForeignKey real;

    public ForeignKey(String referenceTable, String onDelete, List<String> columnNames, String onUpdate,
            List<String> referenceColumnNames) {
        this.real = new androidx.room.util.TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames,
                referenceColumnNames);
    }
}
