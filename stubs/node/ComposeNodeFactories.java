// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

/** The factories are ComposeUiNode.Constructor (node.LayoutNodeFactory makes a layout node) and its setters. */
public class ComposeNodeFactories {
    public static node.LayoutNodeFactory Constructor = new node.LayoutNodeFactory();
    public static node.NodeUpdater SetCompositeKeyHash = new node.NodeUpdater(3);
    public static node.NodeUpdater SetLocals = new node.NodeUpdater(1);
    public static node.NodeUpdater SetMeasurePolicy = new node.NodeUpdater(2);
    public static node.NodeUpdater SetModifier = new node.NodeUpdater(0);
    public static node.LayoutNodeFactory constructor = new node.LayoutNodeFactory();
    public static node.LayoutNodeFactory create = new node.LayoutNodeFactory();
    public static node.LayoutNodeFactory factory = new node.LayoutNodeFactory();
    public static node.LayoutNodeFactory nodeConstructor = new node.LayoutNodeFactory();
    public static node.LayoutNodeFactory nodeFactory = new node.LayoutNodeFactory();
    public static node.NodeUpdater reconcileKey = new node.NodeUpdater(3);
    public static node.NodeUpdater setCompositeKey = new node.NodeUpdater(3);
    public static node.NodeUpdater setKeyHash = new node.NodeUpdater(3);
    public static node.NodeUpdater setLocalMap = new node.NodeUpdater(1);
    public static node.NodeUpdater setLocals = new node.NodeUpdater(1);
    public static node.NodeUpdater setMeasurePolicy = new node.NodeUpdater(2);
    public static node.NodeUpdater setModifier = new node.NodeUpdater(0);
    public ComposeNodeFactories() {}
}
