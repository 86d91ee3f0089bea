// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

public class t_2 {
    public t_2() {}
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed): no policy in the stand-in runtime. */
    public static f0.v_2 a(Object p0, Object p1, Object p2, int p3) { return null; }
}
