// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.platform;

public class LocalLifecycle {
    /** LocalLifecycleOwner (G2.f_2.a), which LaunchEffectWithLifecycle repeats its block on; it was never set. */
    public static Object OWNER = G2.f_2.a;
    public LocalLifecycle() {}
}
