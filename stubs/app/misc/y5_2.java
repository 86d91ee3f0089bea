// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class y5_2 {
    public y5_2() {}
    /** Offset(x, y): the two floats packed in a long, x in the high half. */
    public static long a(float p0, float p1) { return ((long) Float.floatToRawIntBits(p0) << 32) | (Float.floatToRawIntBits(p1) & 0xFFFFFFFFL); }
    /** Offset.isSpecified. */
    public static boolean d(long offset) { return offset != 0x7FC000007FC00000L; }
}
