// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layout;

public class Boxes {
    public Boxes() {}
    /** Box's measure policy (alignment, propagateMinConstraints). */
    public static app.ui.glasses.MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new app.ui.glasses.MeasurePolicy();
    }
    /** Box(modifier) with no content: one empty node. */
    public static void box(Object modifier, Object composer, int changed) {
        ((x0.p_2) composer).emitLeaf(modifier);
        ((x0.p_2) composer).p(true);
    }
}
