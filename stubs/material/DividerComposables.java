// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package material;

public class DividerComposables {
    public DividerComposables() {}
    /** HorizontalDivider(modifier, thickness, color, composer, changed): an empty node. */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        ((x0.p_2) composer).emitEmpty(modifier);
    }
}
