// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class TextRangeUtil {
    public TextRangeUtil() {}
    /** TextRange(start, end) packed as start in the upper 32 bits, end in the lower. */
    public static long pack(int p0, int p1) { return ((long) p0 << 32) | (p1 & 0xFFFFFFFFL); }
}
