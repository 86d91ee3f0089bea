package app.rows;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by DeviceInfoRefresher, TrackpadGestureFragment.
 */
public final class GestureRowBinding implements ViewBinding {
    public final View root;
    public final View icon;
    public final View titleText;
    public final View valueText;
    public final View arrowIcon;
    public final View rowLayout;

    private GestureRowBinding(View root, View icon, View titleText, View valueText, View arrowIcon, View rowLayout) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
        this.arrowIcon = arrowIcon;
        this.rowLayout = rowLayout;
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
        id = R.id.icon;
        View icon = x5_2.a(id, root);
        if (icon == null) {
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
        id = R.id.arrow_icon;
        View arrowIcon = x5_2.a(id, root);
        if (arrowIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.row_layout;
        View rowLayout = x5_2.a(id, root);
        if (rowLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new GestureRowBinding(root, icon, titleText, valueText, arrowIcon, rowLayout);
    }
}
