// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under a renamer name (compat wrapper of
// the platform node info): the wrapped android.view.accessibility.AccessibilityNodeInfo.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    /** AccessibilityNodeInfoCompat.wrap(info) */
    public static NodeInfoWrapper wrap(AccessibilityNodeInfo info) {
        return new NodeInfoWrapper(info);
    }
}
