// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class IntOffsetUtils {
    public IntOffsetUtils() {}
    /** IntOffset(x, y) packed: x in the high 32 bits, y in the low 32 bits. */
    public static long pack(int x, int y) { return ((long) x << 32) | (y & 0xFFFFFFFFL); }
}
