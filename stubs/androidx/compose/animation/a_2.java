// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.animation;

public class a_2 {
    public a_2() {}
    public <T> T a(Object p0, Object p1) { return null; }
    public static <T> T d(boolean p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) { return null; }
    /** AnimatedVisibility(visibleState, modifier, enter, exit, label, content, composer, changed, defaults). */
    public static void b(Object visibleState, Object modifier, Object enter, Object exit, String label, Object content, Object composer, int changed, int defaults) { }
}
