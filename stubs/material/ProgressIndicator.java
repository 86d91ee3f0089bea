// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package material;

public class ProgressIndicator {
    public ProgressIndicator() {}
    /** HorizontalDivider(modifier, thickness, color): the material divider. */
    public static void line(Object modifier, float thickness, long color, Object composer, int changed) {
        u0.R0_2.h(modifier, thickness, color, composer, changed);
    }
}
