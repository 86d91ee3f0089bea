// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class T_2 {
    /** TransformOrigin: pivotFractionX and pivotFractionY packed as two floats, x in the high 32 bits. */
    public long a;
    /** TransformOrigin.Center: (0.5, 0.5). */
    public static long b = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
    public T_2() {}
    public T_2(long p0) { this.a = p0; }
    public <T> T a(Object p0) { return null; }
    public <T> T d() { return null; }
}
