// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h0;

public class g_2 {
    public int a;
    public Object c;
    public g_2() {}
    /** IntervalList.Interval(startIndex a, size b, value c). */
    public int b;
    public g_2(int startIndex, int size, Object value) {
        this.a = startIndex;
        this.b = size;
        this.c = value;
    }
}
