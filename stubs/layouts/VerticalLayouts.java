// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layouts;

public class VerticalLayouts {
    public VerticalLayouts() {}
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed): the plain host lays columns out itself, so the policy only marks a column. */
    public static layouts.VerticalPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new layouts.VerticalPolicy();
    }
}
