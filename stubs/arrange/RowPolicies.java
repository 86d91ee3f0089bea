// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package arrange;

public class RowPolicies {
    public RowPolicies() {}
    /** rowMeasurePolicy(arrangement, alignment, composer, changed): a row's, its children side by side. */
    @SuppressWarnings("unchecked")
    public static <T> T rowPolicy(Object p0, Object p1, Object p2, int p3) { return (T) new RowPolicy(p0, p1); }
}
