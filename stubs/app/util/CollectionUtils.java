// Stand-in for kotlin.collections.CollectionsKt under a renamed name: hands on to the real function.
package app.util;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }
}
