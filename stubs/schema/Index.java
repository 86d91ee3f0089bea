// Stand-in for androidx.room.util.TableInfo.Index under an invented name: holds the real Index.
package schema;

import java.util.List;

public final class Index {
    public final androidx.room.util.TableInfo.Index real;

    public Index(String name, boolean unique, List<String> columns, List<String> orders) {
        this.real = new androidx.room.util.TableInfo.Index(name, unique, columns, orders);
    }
}
