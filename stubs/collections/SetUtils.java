// Stand-in for kotlin.collections.SetsKt.plus under a renamed name: hands on to the real function (a LinkedHashSet).
package collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static <T> LinkedHashSet<T> add(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) kotlin.collections.SetsKt.plus(set, element);
    }
}
