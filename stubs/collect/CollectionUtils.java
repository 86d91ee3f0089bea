// Stand-in for kotlin.collections.CollectionsKt.plus under a renamed name: hands on to the real function.
package collect;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    // plus(Collection, Iterable)
    public static <T> List<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}
