package layoutbinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by TouchPanelActivity.
 */
public final class LoadingBinding implements ViewBinding {
    public final View root;
    public final View hintPanel;
    public final View secondaryPanel;
    public final View primaryPanel;
    public final View panelDivider;
    public final View forceUpdateIcon;
    public final View bottomDivider;
    public final android.widget.TextView switchModeLabel;

    private LoadingBinding(View root, View hintPanel, View secondaryPanel, View primaryPanel, View panelDivider, View forceUpdateIcon, View bottomDivider, android.widget.TextView switchModeLabel) {
        this.root = root;
        this.hintPanel = hintPanel;
        this.secondaryPanel = secondaryPanel;
        this.primaryPanel = primaryPanel;
        this.panelDivider = panelDivider;
        this.forceUpdateIcon = forceUpdateIcon;
        this.bottomDivider = bottomDivider;
        this.switchModeLabel = switchModeLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layoutbinding_loading_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static LoadingBinding bind(View root) {
        int id;
        id = R.id.hint_panel;
        View hintPanel = x5_2.a(id, root);
        if (hintPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.secondary_panel;
        View secondaryPanel = x5_2.a(id, root);
        if (secondaryPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.primary_panel;
        View primaryPanel = x5_2.a(id, root);
        if (primaryPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.panel_divider;
        View panelDivider = x5_2.a(id, root);
        if (panelDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.force_update_icon;
        View forceUpdateIcon = x5_2.a(id, root);
        if (forceUpdateIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.bottom_divider;
        View bottomDivider = x5_2.a(id, root);
        if (bottomDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.switch_mode_label;
        android.widget.TextView switchModeLabel = (android.widget.TextView) x5_2.a(id, root);
        if (switchModeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new LoadingBinding(root, hintPanel, secondaryPanel, primaryPanel, panelDivider, forceUpdateIcon, bottomDivider, switchModeLabel);
    }
}
