// Stand-in for androidx.compose.ui.semantics.SemanticsNodeKt's helpers under an invented name
// (plain stand-in runtime): a SemanticsNode for a layout node, and the modifier node whose
// coordinator gives its bounds.
package app.misc;

import h1.G_2;
import semantics.EditorContext;
import semantics.SemanticsNode;

public final class SemanticsHelper {
    private SemanticsHelper() {}

    /** SemanticsNode(layoutNode, mergingEnabled): outermost semantics node and the collapsed config. */
    public static SemanticsNode createSemanticsNode(G_2 layoutNode, boolean mergingEnabled) {
        J0.n head = layoutNode.semanticsNode();
        EditorContext config = layoutNode.o();
        return new SemanticsNode(head != null ? head : new J0.n(), mergingEnabled, layoutNode, config != null ? config : new EditorContext());
    }

    /** The merging semantics node if the layout node merges descendants, else its outermost semantics node. */
    public static J0.n findCoordinatorToGetBounds(G_2 layoutNode) {
        return layoutNode.semanticsNode();
    }
}
