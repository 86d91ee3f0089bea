// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class ComposeNodeCompanion {
    public static Object INSTANCE;
    public static Object Instance;
    public static node.NodeFactory constructor;
    public static node.NodeUpdater setCompositeKeyHash;
    public static Object setCompositionLocalMap;
    public static Object setMeasurePolicy;
    public static Object setModifier;
    public ComposeNodeCompanion() {}
}
