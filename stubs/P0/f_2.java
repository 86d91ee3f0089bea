// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package P0;

public class f_2 {
    public long a;
    public f_2() {}
    public <T> T a() { return null; }
    /** Size.height. */
    /** Size.minDimension of a packed size. */
    public static float e(long p0) { return Math.min(Math.abs(f(p0)), Math.abs(d(p0))); }
    public static float d(long p0) { return Float.intBitsToFloat((int) (p0 & 0xFFFFFFFFL)); }
    /** Size.width. */
    public static float f(long p0) { return Float.intBitsToFloat((int) (p0 >> 32)); }
}
