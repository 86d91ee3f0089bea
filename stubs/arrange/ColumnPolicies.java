// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package arrange;

public class ColumnPolicies {
    public ColumnPolicies() {}
    /** columnMeasurePolicy(arrangement, alignment, composer, changed): no policy in the stand-in runtime. */
    public static <T> T columnPolicy(Object p0, Object p1, Object p2, int p3) { return null; }
}
