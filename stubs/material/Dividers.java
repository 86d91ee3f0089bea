// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package material;

public class Dividers {
    public Dividers() {}
    /** HorizontalDivider(modifier, thickness, color, composer, changed, mask): an empty node. */
    public static void horizontal(Object modifier, float thickness, Object color, Object composer, int changed, int mask) {
        ((x0.p_2) composer).emitEmpty(modifier);
    }
}
