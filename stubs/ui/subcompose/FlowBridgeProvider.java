// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.subcompose;

import java.util.HashMap;
import java.util.Map;

import ui.node.UiNode;

/** Compose's SubcomposeLayoutState: get() gives its state with the root node and the slots' states. */
public class FlowBridgeProvider {
    public final Bridge bridge = new Bridge();

    public Bridge get() { return bridge; }

    public static class Bridge {
        public UiNode root = new UiNode();
        public int lastRevision;
        public final Map<Object, Slot> states = new HashMap<>();
    }

    public static class Slot {
        public boolean dirty;
    }
}
