// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h0;

public class M_2 {
    public M_2() {}

    /** MutableIntervalList: intervals of items in order, each with its start index (a), size (b) and value (c). */
    private final java.util.ArrayList<h0.g_2> intervals = new java.util.ArrayList<>();
    public int size;

    /** addInterval(size, value): appends size items that share value. */
    public void add(int count, Object value) {
        if (count <= 0) return;
        intervals.add(new h0.g_2(size, count, value));
        size += count;
    }

    /** get(index): the interval holding the item at index. */
    public h0.g_2 j(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        for (h0.g_2 interval : intervals) {
            if (index < interval.a + interval.b) return interval;
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    }
}
