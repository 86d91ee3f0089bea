// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.draw;

public class DrawScope {
    public DrawScope() {}
    public static void drawLine(Object p0, Object p1, long p2, long p3, float p4, float p5, int p6) { }
}
