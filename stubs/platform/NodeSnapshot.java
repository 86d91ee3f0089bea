// Stand-in for androidx.compose.ui.platform.SemanticsNodeCopy (Compose ui) under an invented name (plain
// stand-in runtime): a node's configuration and the ids of its children, kept from the last pass so
// the next one can tell what changed.
package platform;

import java.util.LinkedHashSet;
import java.util.List;

public class NodeSnapshot {
    public semantics.SemanticsConfig config;
    /** Ids of the node's children that are still in the current node map. */
    public final LinkedHashSet<Integer> children = new LinkedHashSet<>();
    public NodeSnapshot() {}

    public NodeSnapshot(semantics.SemanticsNode node, maps.IntMap currentNodes) {
        this.config = node.getConfig();
        List<semantics.SemanticsNode> replaced = node.getReplacedChildren(false, false);
        for (int i = 0; i < replaced.size(); i++) {
            int childId = replaced.get(i).getId();
            if (currentNodes != null && currentNodes.containsKey(childId)) {
                children.add(childId);
            }
        }
    }
}
