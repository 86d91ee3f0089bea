// Stand-in for kotlin.collections.EmptyList under its minified name (R8): a is the empty list, read from the real emptyList().
package ae;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

public final class w_2 extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final w_2 a = new w_2();
    private static final List<Object> EMPTY = CollectionsKt.emptyList();

    private w_2() {
    }

    @Override
    public Object get(int index) {
        return EMPTY.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
