// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.node;

public class ComposeNodeFactories {
    public static app.ui.node.LayoutNodeFactory CONSTRUCTOR;
    public static app.ui.node.LayoutNodeFactory Constructor;
    public static app.ui.node.NodeUpdater SET_KEY_HASH;
    public static app.ui.node.NodeUpdater SET_LOCAL_MAP;
    public static app.ui.node.NodeUpdater SET_MEASURE_POLICY;
    public static app.ui.node.NodeUpdater SET_MODIFIER;
    public static app.ui.node.KeyHashSetter SetCompositeKeyHash;
    public static Object SetMeasurePolicy;
    public static Object SetModifier;
    public static Object SetResolvedCompositionLocals;
    public ComposeNodeFactories() {}
}
