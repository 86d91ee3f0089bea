// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package shape;

public class CornerShapes {
    public CornerShapes() {}
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart): the plain host draws no shapes, so no shape object is needed. */
    public static <T> T perCorner(float p0, float p1, float p2, float p3) { return null; }
    /** RoundedCornerShape(dp): the plain host draws no shapes, so no shape object is needed. */
    public static <T> T rounded(int p0) { return null; }
    public static <T> T uniform(int p0) { return null; }
}
