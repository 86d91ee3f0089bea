// Stand-in for kotlin.collections.ArraysKt.fill under a renamed name: hands on to java.util.Arrays.
package arrays;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static void fill(Object[] array, Object element) {
        java.util.Arrays.fill(array, element);
    }
}
