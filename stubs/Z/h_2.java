// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class h_2 {
    public h_2() {}
    public static <T> T a(float p0, Object p1, String p2, Object p3, int p4, int p5) { return null; }
    public static <T> T b(float p0, Object p1, String p2, Object p3, int p4, int p5) { return null; }
}
