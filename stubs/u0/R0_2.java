// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class R0_2 {
    public R0_2() {}
    public static void d(Object p0, float p1, Object p2, Object p3, int p4, int p5) { }
    public static void e(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, int p7) { }
    public static void g(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12) { }
    /** HorizontalDivider(modifier, thickness, color, composer, changed): the stand-in runtime draws no divider. */
    public static void h(Object modifier, float thickness, long color, Object composer, int changed) { }
}
