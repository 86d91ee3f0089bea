// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.graphics;

public class a_2 {
    public a_2() {}
    public static <T> T a(Object p0, Object p1) { return null; }
    public static <T> T b(Object p0, float p1, float p2, float p3, float p4, float p5, Object p6, boolean p7, int p8, int p9) { return null; }
}
