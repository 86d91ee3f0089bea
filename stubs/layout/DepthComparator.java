// Stand-in for androidx.compose.ui.node.DepthSortedSet's comparator under an invented name (plain
// stand-in runtime): shallower nodes first, ties broken by identity so distinct nodes of
// one depth both stay in the set.
package layout;

import java.util.Comparator;

public class DepthComparator implements Comparator<Object> {
    public final int kind;

    public DepthComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int da = a instanceof PositionedItem ? ((PositionedItem) a).depth : 0;
        int db = b instanceof PositionedItem ? ((PositionedItem) b).depth : 0;
        if (da != db) return Integer.compare(da, db);
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
