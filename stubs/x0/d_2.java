// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class d_2 {
    /** mutableStateOf(value, policy). */
    public static x0.W_2 N(Object value, Object policy) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl<Object>(value);
    }

    /** Updater.set(composer, value, block): runs the node setter for the current node. */
    public static void V(Object value, Object block, Object composer) {
        ((ComposerImpl) composer).apply(value, (kotlin.jvm.functions.Function2) block);
    }
    public Object c;
    public d_2() {}
    public static <T> T A(Object p0) { return null; }
    public static <T> T E(Object p0) { return null; }
    public static <T> T H(Object p0) { return null; }
    public static <T> T L(float p0) { return null; }
    public static <T> T M(int p0) { return null; }
    public static int Z(int p0) { return 0; }
    public void a(int p0, int p1, String p2) { }
    public static <T> T a(Object p0, Object p1, Object p2, int p3) { return null; }
    public static void b(Object p0, Object p1, Object p2, int p3) { }
    public void c(String p0) { }
    public <T> T d() { return null; }
    public static void d(Object p0, Object p1, Object p2) { }
    public void f(int p0) { }
    public static void f(Object p0, Object p1, Object p2, Object p3) { }
    public static void g(Object p0, Object p1, Object p2) { }
    public static <T> T h(Object p0, Object p1) { return null; }
    public <T> T i() { return null; }
    public static <T> T v(Object p0, Object p1, Object p2, Object p3, int p4, int p5) { return null; }
    public static void y(String p0) { }
}
