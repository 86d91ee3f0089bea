// Stand-in for kotlin.io.LinesSequence under a renamed name (R8 added a kind id): hands on to lineSequence.
package lines;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class LineSequence implements Sequence<String> {
    private final Sequence<String> real;

    public LineSequence(BufferedReader reader, int kind) {
        this.real = kotlin.io.TextStreamsKt.lineSequence(reader);
    }

    @Override
    public Iterator<String> iterator() {
        return real.iterator();
    }
}
