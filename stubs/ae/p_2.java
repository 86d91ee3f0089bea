// Stand-in for kotlin.collections.CollectionsKt__IterablesKt under its minified name (R8): l = collectionSizeOrDefault.
package ae;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static int l(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
