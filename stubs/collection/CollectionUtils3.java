// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under a renamed name: hands on to the real function.
package collection;

public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    public static int withCapacity(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
