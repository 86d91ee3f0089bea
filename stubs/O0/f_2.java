// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package O0;

public class f_2 {
    public f_2() {}
    public static <T> T C(Object p0) { return null; }
    public static <T> T i(Object p0, int p1, Object p2) { return null; }
}
