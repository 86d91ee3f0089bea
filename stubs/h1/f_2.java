// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class f_2 {
    public f_2() {}
    public static void b(Object p0, Object p1) { }
    public static <T> T f(Object p0) { return null; }
    public static <T> T i(Object p0, Object p1) { return null; }
    public static <T> T j(Object p0, Object p1) { return null; }
    public static <T> T s(Object p0) { return null; }
    public static <T> T u(Object p0) { return null; }
    public static void m(Object node) { }
    public static void n(Object node) { }
}
