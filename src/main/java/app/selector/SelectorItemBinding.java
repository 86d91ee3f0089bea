package app.selector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by FeedbackFragment.
 */
public final class SelectorItemBinding implements ViewBinding {
    public final View root;
    public final View titleText;
    public final View valueText;
    public final View valueLayout;
    public final View extraView;
    public final View actionButton;
    public final View container;

    private SelectorItemBinding(View root, View titleText, View valueText, View valueLayout, View extraView, View actionButton, View container) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
        this.valueLayout = valueLayout;
        this.extraView = extraView;
        this.actionButton = actionButton;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view that root lacks.
     */
    public static SelectorItemBinding bind(View root) {
        int id;
        id = R.id.title_text;
        View titleText = x5_2.a(id, root);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.value_text;
        View valueText = x5_2.a(id, root);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.value_layout;
        View valueLayout = x5_2.a(id, root);
        if (valueLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.extra_view;
        View extraView = x5_2.a(id, root);
        if (extraView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.action_button;
        View actionButton = x5_2.a(id, root);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container;
        View container = x5_2.a(id, root);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new SelectorItemBinding(root, titleText, valueText, valueLayout, extraView, actionButton, container);
    }
}
