// Stand-in for the sequence of kotlin.sequences.SequencesKt.sortedWith under its minified name (R8): hands on to sortedWith.
package ve;

import java.util.Comparator;
import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class g_2 implements Sequence {
    private final Sequence real;

    public g_2(Sequence sequence, Comparator comparator) {
        this.real = kotlin.sequences.SequencesKt.sortedWith(sequence, comparator);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
