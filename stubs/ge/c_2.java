// Stand-in for kotlin.enums.EnumEntriesKt under its minified name (R8): b = enumEntries(values()), backed by the real entries list.
package ge;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.enums.EnumEntriesKt;

public final class c_2 {
    private c_2() {
    }

    public static <E extends Enum<E>> a_2<E> b(E[] entries) {
        return new Entries<>(EnumEntriesKt.enumEntries(entries));
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements a_2<E>, RandomAccess, java.io.Serializable {
        private final List<E> real;

        Entries(List<E> real) {
            this.real = real;
        }

        @Override
        public E get(int index) {
            return real.get(index);
        }

        @Override
        public int size() {
            return real.size();
        }
    }
}
