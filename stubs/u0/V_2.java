// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class V_2 {
    public V_2() {}
    /** Icon(painter, contentDescription, modifier, tint, composer, changed, defaults): an image node, as b shows one. */
    public static <T> T a(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6) {
        boolean draws = p0 instanceof androidx.compose.ui.graphics.painter.Painter && ((androidx.compose.ui.graphics.painter.Painter) p0).drawable != null;
        b(draws ? p0 : null, (String) p1, p2, 0L, p4, p5);
        return null;
    }
    /**
     * Icon(imageVector, contentDescription, modifier, tint, composer, changed): an image node. The stand-in's vectors
     * draw nothing (the builder gives none), so the node shows a plain grey square of Icon's default size (24dp). Its
     * view is described as contentDescription says.
     */
    public static void b(Object p0, String p1, Object p2, long p3, Object p4, int p5) {
        x0.p_2 c = (x0.p_2) p4;
        Object image = p0;
        if (!(p0 instanceof androidx.compose.ui.graphics.painter.Painter)) {
            android.content.Context ctx = (android.content.Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            int size = Math.round(24 * (ctx != null ? ctx.getResources().getDisplayMetrics().density : 1f));
            android.graphics.drawable.GradientDrawable square = new android.graphics.drawable.GradientDrawable();
            square.setColor(0xFF9E9E9E);
            square.setSize(size, size);
            image = new androidx.compose.ui.graphics.painter.Painter(square);
        }
        c.emitImage(p2, image, p1);
    }
}
