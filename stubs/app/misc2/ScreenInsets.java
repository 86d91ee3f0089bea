// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc2;

public class ScreenInsets {
    public ScreenInsets() {}
    public static <T> T apply(Object p0, Object p1) { return null; }
    public static <T> T current(Object p0) { return null; }
    /**
     * The window insets a screen pads its content by (safe drawing). The stand-in host lays its views
     * out inside the window already, so the insets it hands out are empty (zero on every side).
     */
    public static ScreenInsets rememberInsets(Object composer) { return EMPTY; }

    /** Insets of zero on every side. */
    public static final ScreenInsets EMPTY = new ScreenInsets();

    /** modifier.windowInsetsPadding(insets): padded by the insets, which add nothing in the stand-in host. */
    public static J0.Modifier applyInsets(Object modifier, Object insets) {
        return modifier instanceof J0.Modifier ? (J0.Modifier) modifier : J0.l_2.a.then(modifier);
    }
}
