// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package material;

public class BrushComposable {
    public BrushComposable() {}
    /** A progress/brush indicator (modifier, progress, cap, brush, ..., composer, changed, mask): a progress node. */
    public static void indicator(Object modifier, Object p1, int p2, Object p3, int p4, Object composer, int changed, int mask) {
        ((x0.p_2) composer).emitProgress(modifier);
    }
}
