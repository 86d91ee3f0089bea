// Stand-in for kotlin.sequences.FilteringSequence under its minified name (R8): wraps the real filtered sequence.
package ve;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class f_2 implements Sequence {
    private final Sequence real;

    public f_2(Sequence real) {
        this.real = real;
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
