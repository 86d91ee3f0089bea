// Stand-in for kotlin.collections.CollectionsKt under a renamed name: hands on to the real functions.
package app.util;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
