// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class BoxLayout {
    public BoxLayout() {}
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) as the app picker's rows and the Mars device card's
     *  rows call it: a row's mark when handed a vertical alignment (either kind); none otherwise (as a column's policy). */
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object p0, Object p1, Object p2, int p3) {
        return p1 instanceof app.ui.modifier.VerticalAlignment || p1 instanceof ui.AlignmentVertical ? (T) new layouts.HorizontalPolicy(p0, p1) : null;
    }
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed): no policy in the stand-in runtime. */
    public static <T> T rowMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return null; }
    /** rowMeasurePolicy under the name the Wi-Fi rows call: the row's mark. */
    public static layouts.HorizontalPolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new layouts.HorizontalPolicy(horizontalArrangement, verticalAlignment);
    }
}
