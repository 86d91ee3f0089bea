// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (Compose ui) under an invented name
// (plain stand-in runtime): a semantics node of the current tree, as the owner's node map holds it.
package platform;

public class NodeInfo {
    public semantics.SemanticsNode node;
    public NodeInfo() {}
    public NodeInfo(semantics.SemanticsNode node) { this.node = node; }
}
