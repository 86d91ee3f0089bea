// Stand-in for ComposeUiNode.Companion under a renamed name (plain stand-in runtime): b is the
// Constructor, c the modifier setter, d the locals setter, e the measure policy setter, f the key hash setter.
package h1;

public class ComposeNodeFactories {
    public static h1.LayoutNodeFactory b = new h1.LayoutNodeFactory();
    public static Object c = new h1.NodeUpdater(0);
    public static Object d = new h1.NodeUpdater(1);
    public static Object e = new h1.NodeUpdater(2);
    public static h1.NodeUpdater f = new h1.NodeUpdater(3);
    public ComposeNodeFactories() {}
}
