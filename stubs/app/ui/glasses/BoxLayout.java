// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class BoxLayout {
    public BoxLayout() {}
    public static <T> T measurePolicy(Object p0, Object p1, Object p2, int p3) { return null; }
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed): no policy in the stand-in runtime. */
    public static <T> T rowMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return null; }
    /** rowMeasurePolicy under the name the Wi-Fi rows call: the plain host lays rows out itself, so the policy only marks a row. */
    public static layouts.HorizontalPolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new layouts.HorizontalPolicy();
    }
}
