// Stand-in for kotlin.ranges.IntProgressionIterator under its minified name (R8): c = hasNext; hands on to the real iterator.
package te;

import kotlin.collections.IntIterator;

public final class g_2 extends ae.A_2 {
    private final IntIterator it;
    public boolean c;

    public g_2(IntIterator it) {
        this.it = it;
        this.c = it.hasNext();
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public int nextInt() {
        int value = it.nextInt();
        c = it.hasNext();
        return value;
    }
}
