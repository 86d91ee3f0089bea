// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class ComposeNodeFactories {
    public static node.LayoutNodeFactory Constructor;
    public static node.NodeUpdater SetCompositeKeyHash;
    public static node.NodeUpdater SetLocals;
    public static node.NodeUpdater SetMeasurePolicy;
    public static node.NodeUpdater SetModifier;
    public static node.LayoutNodeFactory constructor;
    public static node.LayoutNodeFactory create;
    public static node.LayoutNodeFactory factory;
    public static node.LayoutNodeFactory nodeConstructor;
    public static node.LayoutNodeFactory nodeFactory;
    public static node.NodeUpdater reconcileKey;
    public static node.NodeUpdater setCompositeKey;
    public static node.NodeUpdater setKeyHash;
    public static node.NodeUpdater setLocalMap;
    public static node.NodeUpdater setLocals;
    public static node.NodeUpdater setMeasurePolicy;
    public static node.NodeUpdater setModifier;
    public ComposeNodeFactories() {}
}
