// Stand-in for kotlin.ranges.IntProgression under its minified name (R8): a = first, b = last, c = step;
// the real progression does the iterating.
package te;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

public class f_2 implements Iterable<Integer> {
    public final int a;
    public final int b;
    public final int c;

    public f_2(int first, int last, int step) {
        IntProgression real = IntProgression.Companion.fromClosedRange(first, last, step);
        this.a = real.getFirst();
        this.b = real.getLast();
        this.c = real.getStep();
    }

    @Override
    public Iterator<Integer> iterator() {
        return new g_2(IntProgression.Companion.fromClosedRange(a, b, c).iterator());
    }
}
