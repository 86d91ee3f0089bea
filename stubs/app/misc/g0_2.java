// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class g0_2 {
    public g0_2() {}
    /** IntOffset(x, y): the two ints packed in a long, x in the high half. */
    public static long a(int p0, int p1) { return ((long) p0 << 32) | (p1 & 0xFFFFFFFFL); }
}
