// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package S0;

public class b_2 {
    public b_2() {}
    /** drawParams: density, layout direction, canvas and size this scope draws with. */
    public S0.a_2 a = new S0.a_2();
    /** DrawScope.center: the middle of the packed size. */
    public long h0() {
        long size = f();
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2f;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
    public C1.k_2 layoutDirection = C1.k_2.Ltr;

    public C1.k_2 getLayoutDirection() {
        return layoutDirection;
    }
    /** drawContext. */
    public R1.d_2 b = new R1.d_2(0);

    /** size (packed Size). */
    public long f() {
        return b.size;
    }
}
