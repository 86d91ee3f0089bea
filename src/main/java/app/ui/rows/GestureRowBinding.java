package app.ui.rows;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by TimeoutSettingsFragment.
 */
public final class GestureRowBinding implements ViewBinding {
    public final View root;
    public final View titleText;
    public final View actionButton;
    public final View actionText;

    private GestureRowBinding(View root, View titleText, View actionButton, View actionText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.actionText = actionText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static GestureRowBinding bind(View root) {
        int id;
        id = R.id.title_text;
        View titleText = x5_2.a(id, root);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.action_button;
        View actionButton = x5_2.a(id, root);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.action_text;
        View actionText = x5_2.a(id, root);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new GestureRowBinding(root, titleText, actionButton, actionText);
    }
}
