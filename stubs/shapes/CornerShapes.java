// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package shapes;

public class CornerShapes {
    public static Object circle;
    public CornerShapes() {}
    public static <T> T rounded(float p0) { return null; }
}
