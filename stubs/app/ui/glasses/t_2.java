// Stand-in for Compose foundation-layout's ColumnKt (f0.t_2) under the renaming pass's other package:
// a(verticalArrangement, horizontalAlignment, composer, changed) = columnMeasurePolicy, handed on to f0.t_2.
package app.ui.glasses;

public class t_2 {
    public static f0.v_2 a(Object p0, Object p1, Object p2, int p3) {
        return f0.t_2.a(p0, p1, p2, p3);
    }
}
