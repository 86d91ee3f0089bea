// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package gradient;

public class LinearGradientBrush {
    public LinearGradientBrush() {}
    public static <T> T linear(Object p0, float p1, float p2, int p3) { return null; }
}
