// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.viewinterop;

public class a_2 {
    public a_2() {}
    public <T> T a(Object p0, Object p1) { return null; }
    public static void b(Object p0, Object p1, Object p2, Object p3, int p4, int p5) { }
}
