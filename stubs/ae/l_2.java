// Stand-in for kotlin.collections.ArraysKt under its minified name (R8): v = toList.
package ae;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> v(T[] array) {
        return ArraysKt.toList(array);
    }
}
