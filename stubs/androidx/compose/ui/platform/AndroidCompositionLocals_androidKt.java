// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.platform;

public class AndroidCompositionLocals_androidKt {
    public static runtime.CompositionLocal LocalContext;
    public static Object LocalView;
    public static Object a;
    public static x0.O0_2 b;
    public static x0.O0_2 f;
    public AndroidCompositionLocals_androidKt() {}
    public static <T> T a(Object p0, Object p1, Object p2, int p3) { return null; }
    public static <T> T getLocalView() { return null; }
}
