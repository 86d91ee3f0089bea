package binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by HereMapActivity.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final View root;
    public final View leftIndicator;
    public final View leftTab;
    public final View leftLabel;
    public final View rightIndicator;
    public final android.widget.TextView rightLabel;
    public final View rightTab;
    public final View closeButton;

    private EmptyStateBinding(View root, View leftIndicator, View leftTab, View leftLabel, View rightIndicator, android.widget.TextView rightLabel, View rightTab, View closeButton) {
        this.root = root;
        this.leftIndicator = leftIndicator;
        this.leftTab = leftTab;
        this.leftLabel = leftLabel;
        this.rightIndicator = rightIndicator;
        this.rightLabel = rightLabel;
        this.rightTab = rightTab;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static EmptyStateBinding bind(View root) {
        int id;
        id = R.id.left_indicator;
        View leftIndicator = x5_2.a(id, root);
        if (leftIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.left_tab;
        View leftTab = x5_2.a(id, root);
        if (leftTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.left_label;
        View leftLabel = x5_2.a(id, root);
        if (leftLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.right_indicator;
        View rightIndicator = x5_2.a(id, root);
        if (rightIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.right_label;
        android.widget.TextView rightLabel = (android.widget.TextView) x5_2.a(id, root);
        if (rightLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.right_tab;
        View rightTab = x5_2.a(id, root);
        if (rightTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.close_button;
        View closeButton = x5_2.a(id, root);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new EmptyStateBinding(root, leftIndicator, leftTab, leftLabel, rightIndicator, rightLabel, rightTab, closeButton);
    }
}
