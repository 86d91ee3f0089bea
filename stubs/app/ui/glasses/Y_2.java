// Stand-in for Compose's RowKt under the renaming pass's name (plain stand-in runtime):
// a(horizontalArrangement, verticalAlignment, composer, changed) = rowMeasurePolicy, the row's mark.
package app.ui.glasses;

public class Y_2 {
    public Y_2() {}
    @SuppressWarnings("unchecked")
    public static <T> T a(Object p0, Object p1, Object p2, int p3) { return (T) new Z_2(p0, p1); }
}
