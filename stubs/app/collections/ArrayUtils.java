// Stand-in for kotlin.collections.ArraysKt under a renamed name: hands on to the real function.
package app.collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> Iterable<T> toIterable(T[] array) {
        return kotlin.collections.ArraysKt.asIterable(array);
    }
}
