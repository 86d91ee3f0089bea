// Stand-in for Guava's com.google.common.base.Objects under an invented name: equal hands on to it.
package app.misc;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return com.google.common.base.Objects.equal(a, b);
    }
}
