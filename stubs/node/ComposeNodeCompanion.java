// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class ComposeNodeCompanion {
    /** The Companion object (the code reads it only for its null check). */
    public static Object INSTANCE = new ComposeNodeCompanion();
    /** The Companion object (the code reads it only for its null check). */
    public static Object Instance = new ComposeNodeCompanion();
    public static node.NodeFactory constructor = new node.NodeFactory();
    public static node.NodeUpdater setCompositeKeyHash = new node.NodeUpdater(3);
    public static Object setCompositionLocalMap = new node.NodeUpdater(1);
    public static Object setMeasurePolicy = new node.NodeUpdater(2);
    public static Object setModifier = new node.NodeUpdater(0);
    public ComposeNodeCompanion() {}
}
