// Stand-in for androidx.compose.ui.node.DepthSortedSet's tree set under an invented name (plain
// stand-in runtime): a TreeSet ordered by depth.
package layout;

import java.util.Comparator;
import java.util.TreeSet;

public class NodeTreeSet extends TreeSet<Object> {
    public NodeTreeSet(Comparator<Object> comparator) {
        super(comparator);
    }
}
