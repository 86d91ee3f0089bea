// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

public class o {
    public o() {}
    public static <T> T a(Object p0, Object p1, int p2) { return null; }
    /** rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints): the box's mark (BoxMeasurePolicy). */
    @SuppressWarnings("unchecked")
    public static <T> T e(Object p0, boolean p1) { return (T) new r_2(p0, p1); }

    /**
     * BoxKt.placeInBox(scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment): places the
     * child in the box by its alignment. The stand-in alignments carry no bias, so the child goes to the
     * box's top left corner (Box's default alignment, TopStart, in a left-to-right layout).
     */
    public static void b(androidx.compose.ui.layout.Placeable.PlacementScope scope, androidx.compose.ui.layout.Placeable placeable,
            androidx.compose.ui.layout.Measurable measurable, androidx.compose.ui.unit.LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, Object alignment) {
        scope.place(placeable, 0, 0);
    }
}
