package gesturerow;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by MarsGestureKeySettingsActivity.
 */
public final class GestureRowBinding implements ViewBinding {
    public final View root;
    public final View iconView;
    public final View titleText;
    public final View valueText;
    public final View indicatorView;
    public final View container;

    private GestureRowBinding(View root, View iconView, View titleText, View valueText, View indicatorView, View container) {
        this.root = root;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.indicatorView = indicatorView;
        this.container = container;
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
        id = R.id.icon_view;
        View iconView = x5_2.a(id, root);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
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
        id = R.id.indicator_view;
        View indicatorView = x5_2.a(id, root);
        if (indicatorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.container;
        View container = x5_2.a(id, root);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new GestureRowBinding(root, iconView, titleText, valueText, indicatorView, container);
    }
}
