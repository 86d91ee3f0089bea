// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.graphics;

public class MatrixUtils {
    public MatrixUtils() {}
    public static <T> T create() { return null; }
    public static void reset(Object p0) { }
    public static void translate(Object p0, float p1, int p2, float p3) { }
}
