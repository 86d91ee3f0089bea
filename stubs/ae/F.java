// Stand-in for kotlin.collections.SetsKt (R8-merged facade ae.F): hands on to the real functions.
package ae;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class F {
    private F() {
    }

    // minus(Set, element)
    public static <T> Set<T> b(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    // minus(Set, Iterable)
    public static <T> Set<T> c(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }

    // plus(Set, element)
    public static <T> Set<T> d(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    // setOf(vararg)
    @SafeVarargs
    public static <T> Set<T> e(T... elements) {
        return SetsKt.setOf(elements);
    }
}
