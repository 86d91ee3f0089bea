// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class f_2 {
    public f_2() {}
    /** requireCoordinator(node, kind): the coordinator of a modifier node. */
    public static h1.e0_2 r(Object node, int kind) {
        J0.n n = (J0.n) node;
        if (n.coordinator == null) n.coordinator = new h1.e0_2();
        return n.coordinator;
    }
    public static void b(Object p0, Object p1) { }
    public static <T> T f(Object p0) { return null; }
    public static <T> T i(Object p0, Object p1) { return null; }
    public static <T> T j(Object p0, Object p1) { return null; }
    public static <T> T s(Object p0) { return null; }
    public static <T> T u(Object p0) { return null; }
    public static void m(Object node) { }
    public static void n(Object node) { }
}
