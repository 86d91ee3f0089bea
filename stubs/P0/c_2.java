// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package P0;

public class c_2 {
    public long a;
    public c_2() {}
    public c_2(Object p0) {}
    public static int d(long p0) { return 0; }
    public static int e(long p0) { return 0; }
    /** Offset.minus(other): x and y (float bits in the high and low halves) subtracted one by one. */
    public static long g(long offset, long other) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) offset) - Float.intBitsToFloat((int) other);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    public static <T> T h(long p0, long p1) { return null; }
}
