// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class ButtonBar {
    public ButtonBar() {}
    /** The app's text button (onClick, modifier, text, enabled, loading, colors, composer, changed, defaults): a button
     *  node labelled text that calls onClick while enabled; while off its label is dimmed (its content colour at 38%). */
    public static void button(Object p0, Object p1, String p2, boolean p3, boolean p4, Object p5, Object p6, int p7, int p8) {
        x0.p_2 c = (x0.p_2) p6;
        c.emitButton(p1, p0, p3, (c1, ch) -> {
            h1.G_2 label = c.emitText(null, p2);
            if (!p3) label.textColor = Q0.s_2.b(label.textColor, 0.38f);
            return kotlin.Unit.INSTANCE;
        });
    }
    public static <T> T e(Object p0, boolean p1) { return null; }
    /** Box(modifier, composer, changed): an empty box, as box. */
    public static void render(Object p0, Object p1, int p2) { box(p0, p1, p2); }
    /** Box(modifier, composer, changed): an empty box, as box. */
    public static void show(Object p0, Object p1, int p2) { box(p0, p1, p2); }
    /** Box(modifier, composer, changed): an empty box, one leaf node carrying the modifier. */
    public static void box(Object modifier, Object composer, int changed) {
        x0.p_2 c = (x0.p_2) composer;
        c.emitLeaf(modifier);
        c.p(true);
    }
    /** rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints): the plain host lays boxes out itself, so the policy only marks a box. */
    public static measure.LayoutMeasure measure(Object contentAlignment, boolean propagateMinConstraints) {
        return new measure.LayoutMeasure();
    }
    /** rememberBoxMeasurePolicy under the name DeviceSettingsComposable calls: the same box policy as measure. */
    public static measure.LayoutMeasure measurePolicy(Object contentAlignment, boolean propagateMinConstraints) {
        return measure(contentAlignment, propagateMinConstraints);
    }
}
