// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package material;

public class ProgressIndicators {
    public ProgressIndicators() {}
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default): a progress node. */
    public static void CircularProgressIndicator(Object modifier, Object color, float strokeWidth, Object trackColor, int strokeCap, Object composer, int changed, int defaults) {
        ((x0.p_2) composer).emitProgress(modifier);
    }
}
