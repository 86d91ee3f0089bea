// Stand-in for kotlin.collections.CollectionsKt__IterablesKt under a renamed name: collectionSizeOrDefault.
package kt.collections;

public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
