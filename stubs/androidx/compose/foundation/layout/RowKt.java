// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// rowMeasurePolicy hands back the row's mark (RowMeasurePolicy) that the host lays the row out by.
package androidx.compose.foundation.layout;

public class RowKt {
    public RowKt() {}
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return new RowMeasurePolicy(arrangement, alignment); }
}
