// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package l0;

public class e_2 {
    public static l0.d_2 a;
    public e_2() {}
    /** RoundedCornerShape(size): the stand-in runtime draws no shapes. */
    public static l0.d_2 a(float p0) { return null; }
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart): the stand-in runtime draws no shapes. */
    public static l0.d_2 b(float p0, float p1, float p2, float p3) { return null; }
    public static <T> T c(float p0, float p1, float p2, float p3, int p4) { return null; }
}
