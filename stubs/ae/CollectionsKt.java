// Stand-in for kotlin.collections.CollectionsKt under the used name (alias of ae.n): z = first(Iterable).
package ae;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> T z(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }
}
