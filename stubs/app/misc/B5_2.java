// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class B5_2 {
    public B5_2() {}
    public static <T> T a(int p0, int p1) { return null; }
    /** Size(width, height): the two floats packed into a long, width in the high 32 bits. */
    public static long a(float width, float height) { return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL); }
}
