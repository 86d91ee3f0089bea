// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package node;

public class NodeUtils {
    public NodeUtils() {}
    public static <T> T currentValueOf(Object p0, Object p1) { return null; }
    public static <T> T pop(Object p0) { return null; }
    public static <T> T requireLayoutNode(Object p0) { return null; }
    /** requireLayoutNode() of a scrolling modifier node: the layout node it is attached to; throws when detached. */
    public static LayoutTreeNode requireLayoutNode(foundation.ScrollingNode p0) {
        if (p0.layoutNode == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return p0.layoutNode;
    }
}
