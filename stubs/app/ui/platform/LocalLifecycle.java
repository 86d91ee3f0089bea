// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// LocalLifecycleOwner as SideEffectUi consumes it, the same local as G2.f_2.a (the host ComposeView's lifecycle owner).
package app.ui.platform;

public class LocalLifecycle {
    public static Object OWNER = G2.f_2.a;
    public LocalLifecycle() {}
}
