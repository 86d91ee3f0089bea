// Stand-in for androidx.compose.ui.semantics.SemanticsOwner (Compose ui) under an invented name (plain stand-in
// runtime): the semantics tree of one owner view, read from its root layout node.
package platform;

public class SemanticsOwner {
    public final h1.G_2 rootLayoutNode;

    public SemanticsOwner(h1.G_2 rootLayoutNode) {
        this.rootLayoutNode = rootLayoutNode;
    }

    /** unmergedRootSemanticsNode. */
    public semantics.SemanticsNode rootNode() {
        return app.misc.SemanticsHelper.createSemanticsNode(rootLayoutNode, false);
    }
}
