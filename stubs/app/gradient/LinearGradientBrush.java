// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.gradient;

public class LinearGradientBrush {
    public static Object instance;
    public LinearGradientBrush() {}
    public LinearGradientBrush(int p0) {}
    public static <T> T horizontalGradient(Object p0, float p1, float p2, int p3) { return null; }
    public static <T> T verticalGradient(Object p0, float p1, float p2, int p3, int p4) { return null; }
}
