// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.draw;

public class a_2 {
    public a_2() {}
    public static <T> T b(Object p0, Object p1) { return null; }
    /** Modifier.drawWithContent(onDraw): this runtime draws no custom content, so the modifier stays as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T c(Object modifier, Object onDraw) { return (T) modifier; }
}
