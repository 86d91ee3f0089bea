// Stand-in for kotlin.collections.CollectionsKt__MutableCollectionsKt under its minified name (R8): o = addAll, r = removeAll.
package ae;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {
    }

    public static <T> boolean o(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean r(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(iterable, predicate);
    }
}
