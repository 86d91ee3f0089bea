// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package text;

public class TextStyle extends q1.TextStyle {
    public TextStyle() {}
    public TextStyle(long p0, long p1, Object p2, Object p3, long p4, int p5, long p6, Object p7, int p8) {}
    public static <T> T copy(Object p0, Object p1, long p2, Object p3, Object p4, long p5, int p6, long p7, Object p8, Object p9, int p10) { return null; }
    public static <T> T copyOf(Object p0, Object p1, long p2, Object p3, Object p4, long p5, int p6, long p7, Object p8, Object p9, int p10) { return null; }
    public static <T> T merge(Object p0, Object p1, long p2, Object p3, Object p4, long p5, int p6, long p7, Object p8, Object p9, int p10) { return null; }
}
