// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package material;

public class SurfaceComposable {
    public SurfaceComposable() {}
    /** Icon(painter, contentDescription, modifier, tint, composer, changed, defaults): an image node. */
    public static void draw(Object p0, Object p1, Object p2, long p3, Object p4, int p5, int p6) {
        ((x0.p_2) p4).emitImage(p2, p0);
    }
    /** Icon(painter, contentDescription, modifier, tint, composer, changed, defaults): an image node. */
    public static void icon(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6) {
        ((x0.p_2) p4).emitImage(p2, p0);
    }
}
