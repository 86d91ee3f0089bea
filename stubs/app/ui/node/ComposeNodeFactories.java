// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// ComposeUiNode.Companion: the Constructor and the node setters (app.ui.node.NodeUpdater, by setter number).
package app.ui.node;

public class ComposeNodeFactories {
    public static app.ui.node.LayoutNodeFactory CONSTRUCTOR = new app.ui.node.LayoutNodeFactory();
    public static app.ui.node.LayoutNodeFactory Constructor = new app.ui.node.LayoutNodeFactory();
    public static app.ui.node.NodeUpdater SET_KEY_HASH = new app.ui.node.NodeUpdater(3);
    public static app.ui.node.NodeUpdater SET_LOCAL_MAP = new app.ui.node.NodeUpdater(1);
    public static app.ui.node.NodeUpdater SET_MEASURE_POLICY = new app.ui.node.NodeUpdater(2);
    public static app.ui.node.NodeUpdater SET_MODIFIER = new app.ui.node.NodeUpdater(0);
    public static app.ui.node.KeyHashSetter SetCompositeKeyHash = new app.ui.node.KeyHashSetter();
    public static Object SetMeasurePolicy = new app.ui.node.NodeUpdater(2);
    public static Object SetModifier = new app.ui.node.NodeUpdater(0);
    public static Object SetResolvedCompositionLocals = new app.ui.node.NodeUpdater(1);
    public ComposeNodeFactories() {}
}
