// Stand-in for kotlin.enums.EnumEntriesKt under a renamed name: the entries of the real function, as an entries.TextLines.
package enums;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class FlowSink {
    private FlowSink() {
    }

    public static <E extends Enum<E>> entries.TextLines<E> enumEntries(E[] entries) {
        return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements entries.TextLines<E>, RandomAccess, java.io.Serializable {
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
