// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc2;

public class IconButtonComposable {
    public IconButtonComposable() {}
    /** Image(painter, ...) under the name the code calls, as show. */
    public static <T> T icon(Object p0, Object p1, Object p2, Object p3, Object p4, float p5, Object p6, Object p7, int p8, int p9) {
        show(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
        return null;
    }
    /** Image(painter, ...) under the name the code calls, as show. */
    public static <T> T image(Object p0, Object p1, Object p2, Object p3, Object p4, float p5, Object p6, Object p7, int p8, int p9) {
        show(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
        return null;
    }
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults): an image node. */
    public static void show(Object p0, Object p1, Object p2, Object p3, Object p4, float p5, Object p6, Object p7, int p8, int p9) {
        ((x0.p_2) p7).emitImage(p2, p0);
    }
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults) under the name DeviceScreenKt calls. */
    public static void Content(Object p0, Object p1, Object p2, Object p3, Object p4, float p5, Object p6, Object p7, int p8, int p9) { show(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9); }
}
