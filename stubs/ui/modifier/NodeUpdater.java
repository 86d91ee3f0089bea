// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.modifier;

import java.util.Set;

import ui.collection.VectorList;
import ui.element.ModifierNode;
import ui.node.LocalConsumerNode;

/** Compose's ModifierLocalManager: nodes whose composition locals changed since the last pass. */
public class NodeUpdater {
    public boolean scheduled;
    public final VectorList removedNodes = new VectorList();
    public final VectorList removedKeys = new VectorList();
    public final VectorList insertedNodes = new VectorList();
    public final VectorList insertedKeys = new VectorList();

    /** Adds the consumer nodes below node that read key. */
    public static void collectConsumers(ModifierNode node, NodeState key, Set<LocalConsumerNode> consumers) {
        if (node instanceof LocalConsumerNode) {
            consumers.add((LocalConsumerNode) node);
        }
    }
}
