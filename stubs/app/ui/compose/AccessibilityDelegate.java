// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.compose;

public class AccessibilityDelegate {
    public Object focusedNodeInfo;
    public Object focusedVirtualViewId;
    public Object pendingHorizontalRanges;
    public Object pendingVerticalRanges;
    public Object view;
    public AccessibilityDelegate() {}
    public <T> T getBoundsInScreen(Object p0) { return null; }
    public <T> T getCurrentNodes() { return null; }
    public void notifySubtreeChanged(Object p0) { }
    public <T> T toVirtualViewId(int p0) { return null; }
}
