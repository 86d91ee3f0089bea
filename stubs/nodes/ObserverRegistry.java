// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package nodes;

public final class ObserverRegistry {
    private ObserverRegistry() {}
    public static void invalidateState(Object node) { }
    public static void invalidateLayout(Object node) { }
    public static void invalidateView(Object node) { }
}
