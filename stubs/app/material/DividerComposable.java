// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.material;

public class DividerComposable {
    public DividerComposable() {}
    /** HorizontalDivider(modifier, thickness, color, composer, changed): an empty node. */
    public static void divider(Object p0, float p1, long p2, Object p3, int p4) {
        ((x0.p_2) p3).emitEmpty(p0);
    }
}
