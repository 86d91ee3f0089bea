// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.compose;

public class AccessibilityDelegate {
    public accessibility.NodeInfoWrapper focusedNodeInfo;
    public int focusedVirtualViewId = Integer.MIN_VALUE;
    public android.util.SparseArray<Object> pendingHorizontalRanges = new android.util.SparseArray<>();
    public android.util.SparseArray<Object> pendingVerticalRanges = new android.util.SparseArray<>();
    public android.view.View view;
    /** Semantics node entries by virtual view id, as last built. */
    public final java.util.Map<Integer, SemanticsNodeEntry> currentNodes = new java.util.HashMap<>();
    public AccessibilityDelegate() {}
    public <T> T getBoundsInScreen(Object p0) { return null; }
    public java.util.Map<Integer, SemanticsNodeEntry> getCurrentNodes() { return currentNodes; }
    public void notifySubtreeChanged(Object p0) { }
    public <T> T toVirtualViewId(int p0) { return null; }
}
