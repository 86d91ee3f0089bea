// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class i0_2 {
    public i0_2() {}
    /** IntSize(width, height): the two ints packed in a long, width in the high half. */
    public static long a(int p0, int p1) { return ((long) p0 << 32) | (p1 & 0xFFFFFFFFL); }
    public static <T> T g(long p0) { return null; }
}
