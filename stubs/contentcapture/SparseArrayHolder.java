// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package contentcapture;

public class SparseArrayHolder {
    public Object checkPending;
    public maps.IntMap previousNodes;
    public Object previousRoot;
    public autofill.CaptureSessionHolder session;
    public platform.OwnerView view;
    public SparseArrayHolder() {}
    public <T> T currentNodes() { return null; }
    /** Ids reported as appeared and disappeared to the capture session by checkForAdded/checkForRemoved. */
    public final java.util.LinkedHashSet<Integer> appeared = new java.util.LinkedHashSet<>();
    public final java.util.LinkedHashSet<Integer> disappeared = new java.util.LinkedHashSet<>();

    /** Records the children of node that the previous snapshot did not know, walking down the tree. */
    public void checkForAdded(semantics.SemanticsNode node, Object previous) {
        java.util.Set<Integer> known = previous instanceof platform.NodeSnapshot
                ? ((platform.NodeSnapshot) previous).children : java.util.Collections.<Integer>emptySet();
        maps.IntMap nodes = currentNodes();
        for (semantics.SemanticsNode child : node.getReplacedChildren(false, false)) {
            if (nodes == null || nodes.containsKey(child.getId())) {
                if (!known.contains(child.getId())) appeared.add(child.getId());
                Object childPrevious = previousNodes != null ? previousNodes.get(child.getId()) : null;
                checkForAdded(child, childPrevious);
            }
        }
    }

    /** Records the children the previous snapshot knew that are no longer under node. */
    public void checkForRemoved(semantics.SemanticsNode node, Object previous) {
        if (!(previous instanceof platform.NodeSnapshot)) return;
        java.util.Set<Integer> now = new java.util.HashSet<>();
        for (semantics.SemanticsNode child : node.getReplacedChildren(false, false)) now.add(child.getId());
        for (Integer id : ((platform.NodeSnapshot) previous).children) {
            if (!now.contains(id)) disappeared.add(id);
        }
    }
    public <T> T isEnabled() { return null; }
}
