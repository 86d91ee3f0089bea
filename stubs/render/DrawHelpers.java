// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package render;

public class DrawHelpers {
    public DrawHelpers() {}
    public static void drawPath(Object p0, Object p1, Object p2, float p3, Object p4, int p5) { }
}
