// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class J_2 {
    /** Color(0xAARRGGBB): the stand-in packs the ARGB int into the high 32 bits, as sRGB colors are. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
    /** RectangleShape, under the type the code declares for it (W9.e_2); the stand-in runtime draws no shapes. */
    public static W9.e_2 a;
    public J_2() {}
    public static <T> T E(Object p0) { return null; }
    public static <T> T a(Object p0) { return null; }
    public static <T> T b(float p0, float p1, float p2, float p3, Object p4) { return null; }
    /** Color(argb int): packed as d(long) packs it. */
    public static long c(int p0) { return ((long) p0 & 0xFFFFFFFFL) << 32; }
    public static <T> T f(int p0, int p1, int p2) { return null; }
    public static <T> T h() { return null; }
    public static <T> T i(float p0, float p1) { return null; }
    public static <T> T m(Object p0, Object p1) { return null; }
    public static void n(Object p0, Object p1, long p2) { }
}
