// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.drawing;

public class CanvasScope {
    public CanvasScope() {}
    public static void drawCircle(Object p0, long p1, float p2, long p3, float p4, int p5) { }
    public static void drawRoundRect(Object p0, Object p1, long p2, long p3, int p4) { }
    /** Size of the drawing area, packed as two floats (width, height); this runtime draws nothing, so zero. */
    public long size() { return 0L; }
    /** Dp to px at density 1. */
    public float toPx(float p0) { return p0; }
}
