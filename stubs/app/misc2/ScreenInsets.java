// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; rememberInsets and applyInsets are ScrollKt's rememberScrollState and
// verticalScroll under other names (hand on to V2_2), the others keep no behaviour of their own beyond defaults.
package app.misc2;

public class ScreenInsets {
    public ScreenInsets() {}
    public static <T> T apply(Object p0, Object p1) { return null; }
    public static <T> T current(Object p0) { return null; }
    /**
     * rememberScrollState(), as V2_2.a (its callers' columns, a 230 dp picture over four app cards and a 560 dp image
     * card over more, stand taller than a phone's window, and scroll there).
     */
    public static scrolling.ScrollState rememberInsets(Object composer) { return V2_2.a(composer); }

    /** modifier.verticalScroll(state), as V2_2.b: the stand-in host shows the node inside a vertical ScrollView. */
    public static J0.Modifier applyInsets(Object modifier, Object state) {
        return androidx.compose.ui.CombinedModifier.of(V2_2.b(androidx.compose.ui.CombinedModifier.of(modifier), state));
    }
}
