// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (plain stand-in runtime):
// the Android composition locals under their real and minified names (a LocalConfiguration,
// b LocalContext, f LocalView); ComposeView provides them.
package androidx.compose.ui.platform;

public class AndroidCompositionLocals_androidKt {
    public static final runtime.CompositionLocal a = new runtime.CompositionLocal(null);
    public static final runtime.CompositionLocal b = new runtime.CompositionLocal(null);
    public static final runtime.CompositionLocal f = new runtime.CompositionLocal(null);
    public static final runtime.CompositionLocal LocalConfiguration = a;
    public static final runtime.CompositionLocal LocalContext = b;
    public static final runtime.CompositionLocal LocalView = f;

    public AndroidCompositionLocals_androidKt() {}

    public static <T> T a(Object p0, Object p1, Object p2, int p3) { return null; }

    @SuppressWarnings("unchecked")
    public static <T> T getLocalView() {
        return (T) f;
    }

    public static runtime.CompositionLocal getLocalContext() {
        return b;
    }
}
