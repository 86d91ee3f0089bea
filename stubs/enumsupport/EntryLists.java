// Stand-in for kotlin.enums.EnumEntriesKt under a renamed name: the entries of the real function, as an enums.EntryList.
package enumsupport;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class EntryLists {
    private EntryLists() {
    }

    public static <E extends Enum<E>> enums.EntryList<E> of(E[] entries) {
        return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements enums.EntryList<E>, RandomAccess, java.io.Serializable {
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
