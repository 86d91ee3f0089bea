// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.node;

public class NodeUtils {
    public NodeUtils() {}

    /** pop(): the last node of the stack, or null when there is no stack or it is empty. */
    public static app.node.core.ModifierNode pop(app.collect.NodeStack stack) {
        if (stack == null || stack.size == 0) return null;
        return (app.node.core.ModifierNode) stack.removeAt(stack.size - 1);
    }

    /**
     * addLayoutChildren(stack, node): pushes the head node of each layout child of node's layout
     * node. Modifier nodes of the stand-in runtime belong to no layout node, so there are none.
     */
    public static void addLayoutChildren(app.collect.NodeStack stack, modifier.ModifierNode node) {
    }
}
