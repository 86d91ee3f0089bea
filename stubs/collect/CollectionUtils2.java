// Stand-in for kotlin.collections.CollectionsKt.listOf under a renamed name: hands on to the real function.
package collect;

import java.util.List;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    // listOf(a, b)
    public static <T> List<T> listOfTwo(T first, T second) {
        return kotlin.collections.CollectionsKt.listOf(first, second);
    }
}
