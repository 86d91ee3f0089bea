// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package S0;

public class d_2 {
    public d_2() {}
    public <T> T L(float p0) { return null; }
    public <T> T f() { return null; }
    public static void m0(Object p0, long p1, long p2, float p3, Object p4, int p5) { }
    public <T> T u() { return null; }
    public static void u0(Object p0, long p1, long p2, long p3, Object p4, int p5) { }
    /** drawRect$default(scope, brush, topLeft, size, alpha, style, blendMode, mask): hands on to S0.DrawScope.S. */
    public static void S(Object p0, Object p1, long p2, long p3, float p4, Object p5, int p6, int p7) {
        if (p0 instanceof DrawScope) DrawScope.S((DrawScope) p0, p1, p2, p3, p4, p5, p6, p7);
    }
    public static void v(Object p0, Object p1, Object p2, float p3, Object p4, int p5) { }
}
