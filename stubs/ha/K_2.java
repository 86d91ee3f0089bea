// Stand-in for com.google.common.collect.ImmutableList's factories (Guava) under its minified name
// (R8): m = builder(), o and v = copyOf.
package ha;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class K_2 {
    public static <E> H_2<E> m() {
        return new H_2<>();
    }

    public static <E> ImmutableList<E> o(Collection<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }

    public static <E> ImmutableList<E> v(Collection<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }
}
