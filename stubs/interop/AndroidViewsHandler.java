// Stand-in for androidx.compose.ui.platform.AndroidViewsHandler (plain stand-in runtime): the ViewGroup an
// owner view keeps its interop views in, with the two lookup maps between layout nodes and view holders.
package interop;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

import node.LayoutTreeNode;

public class AndroidViewsHandler extends FrameLayout {
    private final HashMap<Object, LayoutTreeNode> holderToLayoutNode = new HashMap<>();
    private final HashMap<LayoutTreeNode, ViewHolderBase> layoutNodeToHolder = new HashMap<>();

    public AndroidViewsHandler(Context context) {
        super(context);
        setClipChildren(false);
    }

    public HashMap<Object, LayoutTreeNode> getHolderToLayoutNode() { return holderToLayoutNode; }

    public HashMap<LayoutTreeNode, ViewHolderBase> getLayoutNodeToHolder() { return layoutNodeToHolder; }
}
