// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class W_2 {
    public boolean a;
    public W_2() {}
    public static void a(Object p0, Object p1) { }
    public static void d(Object p0, Object p1, int p2, int p3) { }
    public static void e(Object p0, Object p1, Object p2) { }
    public static void f(Object p0, Object p1, int p2, int p3) { }
    public static void g(Object p0, Object p1, int p2, int p3) { }
    public static void i(Object p0, Object p1, int p2, int p3, Object p4, int p5) { }
}
