// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class h_2 {
    public h_2() {}
    /**
     * animateDpAsState(targetValue, animationSpec, label, composer, changed, defaults): the stand-in does not
     * animate, so the state holds the target Dp (C1.e_2) at once.
     */
    public static x0.N0_2 a(float p0, Object p1, String p2, Object p3, int p4, int p5) {
        C1.e_2 dp = new C1.e_2();
        dp.a = p0;
        return (x0.N0_2) x0.d_2.N(dp, null);
    }

    /** animateFloatAsState(targetValue, animationSpec, label, composer, changed, defaults): holds the target at once. */
    public static x0.N0_2 b(float p0, Object p1, String p2, Object p3, int p4, int p5) {
        return (x0.N0_2) x0.d_2.N(p0, null);
    }
}
