// Stand-in for kotlin.sequences.TransformingSequence under its minified name (R8 added a kind id): hands on to map.
package ve;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class m_2 implements Sequence {
    private final Sequence real;

    public m_2(Sequence sequence, Function1 transformer, int kind) {
        this.real = kotlin.sequences.SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
