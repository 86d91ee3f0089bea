package app.widget;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;
import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding used by SettingsDetailFragment.
 */
public final class GestureRowBinding implements ViewBinding {
    public final View root;
    // The row's parts as SettingsDetailFragment reads them (settings_detail_row); itemLayout is the row itself.
    public final TextView titleView;
    public final TextView valueView;
    public final View arrowButton;
    public final View itemLayout;

    private GestureRowBinding(View root, TextView titleView, TextView valueView, View arrowButton) {
        this.root = root;
        this.titleView = titleView;
        this.valueView = valueView;
        this.arrowButton = arrowButton;
        this.itemLayout = root;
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
        id = R.id.title_view;
        TextView titleView = (TextView) x5_2.a(id, root);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.value_view;
        TextView valueView = (TextView) x5_2.a(id, root);
        if (valueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.arrow_icon;
        View arrowButton = x5_2.a(id, root);
        if (arrowButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new GestureRowBinding(root, titleView, valueView, arrowButton);
    }
}
