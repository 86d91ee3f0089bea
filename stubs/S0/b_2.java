// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package S0;

public class b_2 {
    public b_2() {}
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
