// Stand-in for kotlin.sequences.TransformingSequence under a renamed name (R8 added a kind id): hands on to map.
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappedSequence implements Sequence {
    private final Sequence real;

    public MappedSequence(Sequence sequence, Function1 transformer, int kind) {
        this.real = kotlin.sequences.SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
