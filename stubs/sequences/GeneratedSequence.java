// Stand-in for kotlin.sequences.GeneratorSequence under a renamed name: hands on to generateSequence.
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class GeneratedSequence<T> implements Sequence<T> {
    private final Sequence<T> real;

    public GeneratedSequence(Function0<? extends T> getInitialValue, Function1<? super T, ? extends T> getNextValue) {
        this.real = kotlin.sequences.SequencesKt.generateSequence(getInitialValue, getNextValue);
    }

    @Override
    public Iterator<T> iterator() {
        return real.iterator();
    }
}
