// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class b0_2 {
    public b0_2() {}
    public static <T> T a(Object p0, Object p1, Object p2, Object p3, int p4) { return null; }
    public static void c(Object p0, Object p1, Object p2, int p3, int p4) { }
    public static void h(Object p0) { }
}
