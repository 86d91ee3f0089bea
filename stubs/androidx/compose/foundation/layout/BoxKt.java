// Stand-in for androidx.compose.foundation.layout.BoxKt (plain stand-in runtime): the Box's measure policy
// is its mark, f0.r_2, that the host lays the box out by.
package androidx.compose.foundation.layout;

public class BoxKt {
    public BoxKt() {}
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): the box's mark (BoxMeasurePolicy). */
    public static androidx.compose.ui.layout.MeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return new f0.r_2(alignment, propagateMinConstraints); }
}
