// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.drawing;

public class CanvasScope {
    public CanvasScope() {}
    public static void drawCircle(Object p0, long p1, float p2, long p3, float p4, int p5) { }
    public static void drawRoundRect(Object p0, Object p1, Object p2, Object p3, int p4) { }
    public <T> T size() { return null; }
    public int toPx(float p0) { return 0; }
}
